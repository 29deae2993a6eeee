// Stand-in for the Mobile Ads InterstitialAdLoadCallback.
// The loader calls onAdLoaded(ad) or onAdFailedToLoad(error).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback {
}
