/*
 * Receives the result of an interstitial load and hands a loaded ad to its owner. Kinds 0, 1 and 2
 * store it in an ItemAdapter, and any other kind stores it in an OnBoardingActivity. The stored ad
 * then gets a DismissCallback that carries this callback, so the dismiss handler can reach the
 * same owner and start the next load. A failed load changes nothing, so the owner's field keeps
 * its earlier value.
 */
package app.adapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import nikhil.frap.OnBoardingActivity.OnBoardingActivity;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Selects the owner's class and the DismissCallback kind. owner must be an ItemAdapter for 0
     * to 2 and an OnBoardingActivity otherwise, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public AdLoadCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void handleAdLoaded(InterstitialAd interstitialAd) {
        switch (kind) {
            case 0:
                Log.i("DrinksAdapter", "onAdLoaded");
                ((ItemAdapter) owner).interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new DismissCallback(this, 0));
                return;
            case 1:
                Log.i("FrapDrinksAdapter", "onAdLoaded");
                ((ItemAdapter) owner).interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new DismissCallback(this, 1));
                return;
            case 2:
                Log.i("FrappuccinosAdapter", "onAdLoaded");
                ((ItemAdapter) owner).interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new DismissCallback(this, 2));
                return;
            default:
                Log.i("OnBoardingActivity", "onAdLoaded");
                ((OnBoardingActivity) owner).interstitialAd = interstitialAd;
                // Passes 5 whatever this kind is (for example 3), and DismissCallback's onboarding
                // branches handle 5. Their reload comes back here as kind 3.
                interstitialAd.setFullScreenContentCallback(new DismissCallback(this, 5));
                return;
        }
    }

    /**
     * Every branch makes the same call, and the object must be an InterstitialAd or the cast
     * throws.
     */
    @Override
    public final void onAdLoaded(Object obj) {
        switch (kind) {
            case 0:
                handleAdLoaded((InterstitialAd) obj);
                return;
            case 1:
                handleAdLoaded((InterstitialAd) obj);
                return;
            case 2:
                handleAdLoaded((InterstitialAd) obj);
                return;
            default:
                handleAdLoaded((InterstitialAd) obj);
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }
}
