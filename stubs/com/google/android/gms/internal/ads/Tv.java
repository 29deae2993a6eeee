// Stand-in for a Google Mobile Ads internal state (library internal; only compiles).
package com.google.android.gms.internal.ads;

public class Tv {
    public void g0(boolean ok) {
    }

    public Object m() {
        return null;
    }
}
