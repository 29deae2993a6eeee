// Stand-in for a Google Mobile Ads overlay event (library internal; only compiles).
package com.google.android.gms.internal.ads;

public class Hx {
    public int a;
    public String b;
}
