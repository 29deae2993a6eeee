// Stand-in for the Mobile Ads InterstitialAdLoadCallback (also adload.AdCallback: use this class).
// The loader calls onAdLoaded(ad) or onAdFailedToLoad(error); onAdFailed is the other form of the latter.
package app.interstitial;

import app.ads.LoadError;
import app.base.BaseHandler;

public abstract class AdCallback extends BaseHandler {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadError error) {
        onAdFailed(error);
    }

    public void onAdFailed(LoadError error) {
    }
}
