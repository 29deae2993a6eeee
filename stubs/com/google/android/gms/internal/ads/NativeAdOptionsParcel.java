// Stand-in for the Mobile Ads native ad options parcel (the internal form of NativeAdOptions); the placeholder ads look
// the same whatever it asks.
package com.google.android.gms.internal.ads;

public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int versionCode, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions, boolean customMuteThisAdRequested,
            int mediaAspectRatio, int otherInt1, boolean otherFlag, int otherInt2) {
    }
}
