// Stand-in for a Google Mobile Ads failure fallback (library internal; only compiles).
package com.google.android.gms.internal.ads;

public class ro {
    public ro(Lt service, ec request, int uid, int kind) {
    }
}
