// Stand-in for a Google Mobile Ads internal constant (library internal; only compiles).
package com.google.android.gms.internal.ads;

public final class Mx {
    public static int a;
}
