// Stand-in for Google Mobile Ads' app settings value (library internal; only compiles).
package com.google.android.gms.internal.ads;

public class yd {
    public String e;
    public long f;

    public yd(String json, long updated) {
        e = json;
        f = updated;
    }
}
