/*
 * Loads an interstitial ad for one of two billing screens and hands the result back to that
 * screen. The kind chosen at construction picks the host: 0 means the three-month activity and any
 * other value the weekly one, and the host is cast to match. On success the ad is stored on the
 * host, shown, and the host's loading dialog is closed. On failure the stored ad is cleared, the
 * dialog is closed and a toast is shown.
 */
package billing;

import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import app.adapter.DismissCallback;
import app.tasks.ActivityHost;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity3Months;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivityWeekly;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Fixed at construction; for example, the weekly screen's click listener passes 1, so every
     * callback takes the default (weekly) branch.
     */
    public final int kind;
    public final ActivityHost host;

    public AdLoadCallback(ActivityHost host, int i) {
        kind = i;
        this.host = host;
    }

    /**
     * The ad is stored on the host before it is shown, so the host holds a reference to the ad
     * that is on screen.
     */
    public final void onInterstitialLoaded(InterstitialAd ad) {
        int i = kind;
        ActivityHost host = this.host;
        switch (i) {
            case 0:
                {
                    InAppBillingDrinksActivity3Months months = (InAppBillingDrinksActivity3Months) host;
                    months.interstitialAd = ad;
                    // The DismissCallback is tagged 3 for the three-month host and 4 for the
                    // weekly one.
                    ad.show(months, new DismissCallback(this, 3));
                    // The isShowing check avoids dismissing a loading dialog that has already been
                    // closed.
                    if (months.loadingDialog.isShowing()) {
                        months.loadingDialog.dismiss();
                    }
                    break;
                }
            default:
                {
                    InAppBillingDrinksActivityWeekly weekly = (InAppBillingDrinksActivityWeekly) host;
                    weekly.interstitialAd = ad;
                    ad.show(weekly, new DismissCallback(this, 4));
                    if (weekly.loadingDialog.isShowing()) {
                        weekly.loadingDialog.dismiss();
                    }
                    break;
                }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        int i = kind;
        ActivityHost host = this.host;
        switch (i) {
            case 0:
                {
                    InAppBillingDrinksActivity3Months months = (InAppBillingDrinksActivity3Months) host;
                    // Clearing the field keeps the host from holding an ad left over from an
                    // earlier successful load.
                    months.interstitialAd = null;
                    if (months.loadingDialog.isShowing()) {
                        months.loadingDialog.dismiss();
                    }
                    // Every failure is reported as a connection problem, whatever the error holds.
                    Toast.makeText(months.activity, "Check Internet Connection!", Toast.LENGTH_SHORT).show();
                    break;
                }
            default:
                {
                    InAppBillingDrinksActivityWeekly weekly = (InAppBillingDrinksActivityWeekly) host;
                    weekly.interstitialAd = null;
                    if (weekly.loadingDialog.isShowing()) {
                        weekly.loadingDialog.dismiss();
                    }
                    Toast.makeText(weekly.activity, "Check Internet Connection!", Toast.LENGTH_SHORT).show();
                    break;
                }
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // Both kinds go to the same method, which branches on kind itself. The cast expects the
        // loader to deliver an InterstitialAd.
        switch (kind) {
            case 0:
                onInterstitialLoaded((InterstitialAd) ad);
                return;
            default:
                onInterstitialLoaded((InterstitialAd) ad);
                return;
        }
    }
}
