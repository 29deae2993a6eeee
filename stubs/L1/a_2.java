// Stand-in for the Mobile Ads InterstitialAd (also interstitial.InterstitialLoader and Ic: use this class).
// Loading with an ad unit id yields a placeholder ad; an empty id fails with LoadAdError code 1.
// Showing reports shown (logged), then dismissed through onAdDismissedFullScreenContent(); a second show fails
// (onAdFailedToShowFullScreenContent).
// Test-only ad failure: pass an empty ad unit id, e.g. a_2.a(context, "", request, callback).
package L1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdRequestHolder;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class a_2 {
    private static final String TAG = "InterstitialAd";

    public final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** load: the result reaches the callback on the main looper. */
    public static void a(Context context, String adUnitId, AdRequestHolder request, InterstitialAdLoadCallback loadCallback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            LoadAdError error = new LoadAdError(1, "Invalid ad unit id");
            new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(error));
        } else {
            a_2 ad = new a_2(adUnitId);
            new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
        }
    }

    public static void load(Context context, String adUnitId, AdRequestHolder request, InterstitialAdLoadCallback loadCallback) {
        a(context, adUnitId, request, loadCallback);
    }

    /** setFullScreenContentCallback */
    public void b(FullScreenContentCallback fullScreenCallback) {
        this.callback = fullScreenCallback;
    }

    /** show */
    public void c(Activity activity) {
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

    /** Sets the callback, then shows. */
    public void b(Activity activity, FullScreenContentCallback fullScreenCallback) {
        b(fullScreenCallback);
        c(activity);
    }
}
