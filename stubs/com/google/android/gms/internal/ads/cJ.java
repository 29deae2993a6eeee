// Stand-in for a Google Mobile Ads player (library internal; only compiles).
package com.google.android.gms.internal.ads;

public class cJ implements tK {
    public fJ r;
}
