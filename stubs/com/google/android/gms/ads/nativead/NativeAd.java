// Stand-in for the Mobile Ads NativeAd: getHeadline() is the headline, engine serves the other text assets, icon is the icon.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.NativeAdEngine;

public final class NativeAd {
    private final String headline;
    public final NativeAdEngine engine;
    public final Image icon;

    public NativeAd(String headline, NativeAdEngine engine, Image icon) {
        this.headline = headline;
        this.engine = engine;
        this.icon = icon;
    }

    public String getHeadline() {
        return headline;
    }

    /** A native ad image: drawable is its picture. */
    public static final class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    /** Told each native ad that loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
