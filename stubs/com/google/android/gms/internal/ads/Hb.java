// Stand-in for Google Mobile Ads' QueryInfo generator (library internal; only compiles).
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.adload.BannerLoadListener;

public class Hb {
    public Hb(Context context, Object format, Object request, Object info, int flags) {
    }

    public void K(BannerLoadListener listener) {
    }
}
