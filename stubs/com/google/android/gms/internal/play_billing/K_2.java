// Stand-in for androidx ViewPropertyAnimatorListenerAdapter: a() is the end, c() the start (library internal).
package com.google.android.gms.internal.play_billing;

public class K_2 {
    public void a() {
    }

    public void c() {
    }
}
