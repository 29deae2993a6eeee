// Stand-in for the Mobile Ads FullScreenContentCallback: the interstitial calls onAdDismissedFullScreenContent() when
// dismissed, onAdFailedToShowFullScreenContent(error) when it fails to show.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
