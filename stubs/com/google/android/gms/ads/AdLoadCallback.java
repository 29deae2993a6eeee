// Stand-in for the Mobile Ads AdLoadCallback: the common supertype of the app's ad load callbacks.
// Not generic here: the app's callbacks override onAdLoaded(Object).
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
