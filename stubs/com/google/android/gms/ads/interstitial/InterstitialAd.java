// Stand-in for the Mobile Ads InterstitialAd.
// Loading with an ad unit id yields a placeholder ad; an empty id fails with LoadAdError code 1.
// Showing reports shown (logged), then dismissed through onAdDismissedFullScreenContent(); a second show fails
// (onAdFailedToShowFullScreenContent).
// Test-only ad failure: pass an empty ad unit id, e.g. InterstitialAd.load(context, "", request, callback).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdRequestHolder;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";

    public final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The result reaches the callback on the main looper. */
    public static void load(Context context, String adUnitId, AdRequestHolder request, InterstitialAdLoadCallback loadCallback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            LoadAdError error = new LoadAdError(1, "Invalid ad unit id");
            new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(error));
        } else {
            InterstitialAd ad = new InterstitialAd(adUnitId);
            new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenCallback) {
        this.callback = fullScreenCallback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback fullScreenCallback = callback;
        if (shown) {
            Log.w(TAG, "The ad has already been shown.");
            if (fullScreenCallback != null) {
                new Handler(Looper.getMainLooper()).post(() -> fullScreenCallback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad has already been shown.")));
            }
            return;
        }
        shown = true;
        Log.i(TAG, "Placeholder interstitial " + adUnitId + " shown over " + activity.getLocalClassName());
        if (fullScreenCallback != null) {
            new Handler(Looper.getMainLooper()).post(fullScreenCallback::onAdDismissedFullScreenContent);
        }
    }

    /** No public twin: sets the full-screen content callback, then shows. */
    public void show(Activity activity, FullScreenContentCallback fullScreenCallback) {
        setFullScreenContentCallback(fullScreenCallback);
        show(activity);
    }
}
