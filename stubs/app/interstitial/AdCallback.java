// Stand-in for the Mobile Ads InterstitialAdLoadCallback (also adload.AdCallback: use this class).
// The loader calls onAdLoaded(ad) or onAdFailedToLoad(error); onAdFailed is the other form of the latter.
package app.interstitial;

import com.google.android.gms.ads.LoadAdError;
import app.base.BaseHandler;

public abstract class AdCallback extends BaseHandler {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailed(error);
    }

    public void onAdFailed(LoadAdError error) {
    }
}
