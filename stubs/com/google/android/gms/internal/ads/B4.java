// Stand-in for a Google Mobile Ads request task (library internal; only compiles).
package com.google.android.gms.internal.ads;

public class B4 {
    public B4(Lt service, int kind, ec request) {
    }
}
