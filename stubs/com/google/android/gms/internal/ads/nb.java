// Stand-in for the Mobile Ads NativeAd: a() is the headline, a the other text assets, c the icon.
package com.google.android.gms.internal.ads;

public final class nb {
    private final String headline;
    public final M8 a;
    public final mb c;

    public nb(String headline, M8 assets, mb icon) {
        this.headline = headline;
        this.a = assets;
        this.c = icon;
    }

    public String a() {
        return headline;
    }
}
