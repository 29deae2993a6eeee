// Stand-in for the Mobile Ads AdListener of a native ad load. When the load fails, the loader calls
// onAdFailedToLoad(error), then onTimeout() (the load ended without an ad).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onTimeout() {
    }
}
