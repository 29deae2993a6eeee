// Stand-in for a Google Mobile Ads video holder (library internal; only compiles).
package com.google.android.gms.internal.ads;

public class sr {
    public Object t;
}
