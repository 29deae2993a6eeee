/*
 * One listener object serves billing, native ad and task callbacks. The constructor's mode selects
 * which branch of which callback acts, and target is cast to the class that mode expects, so each
 * mode must be paired with the matching target. A call under any other mode falls through to an
 * empty default.
 */
package app.callbacks;

import android.widget.FrameLayout;

import app.async.BaseTask;
import app.async.OnCompleteListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import app.listeners.BillingSetupListener;
import app.tasks.TaskRunnable;
import nikhil.frap.InAppBillingActivity.InAppBillingActivity;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity;
import nikhil.frap.R;
import nikhil.frap.SplashActivityB;
import nikhil.frap.StartActivity;
import prefs.PrefsHelper;

/**
 * Merged callback: each mode is one listener of the app, chosen by the int it was made with.
 */
public final class IndexedCallback implements PurchasesResponseListener, SkuDetailsResponseListener,
        NativeAd.OnNativeAdLoadedListener, OnCompleteListener {
    public final int mode;
    public final Object target;

    public IndexedCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        switch (mode) {
            case 19: {
                // Premium follows the owned subscriptions each time the app's client reconnects.
                if (billingResult.a != BillingClient.BillingResponseCode.OK) break;
                // A single purchase in the PURCHASED state turns premium on. An empty list, or one
                // without a purchased entry, stores false, while a result that is not OK leaves
                // the stored flag as it was.
                boolean active = false;
                for (Purchase purchase : purchases) {
                    if (purchase.a() == Purchase.PurchaseState.PURCHASED) active = true;
                }
                PrefsHelper.putBoolean(((BillingSetupListener) target).application, "is_premium_active", active);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List skuDetailsList) {
        switch (mode) {
            case 15: {
                // The weekly paywall shows the trial price on its UI thread.
                InAppBillingActivity activity = (InAppBillingActivity) target;
                // The raw list goes to TaskRunnable code 18 on the activity; runOnUiThread keeps
                // the view work on the main thread, whichever thread the billing library answers
                // on.
                activity.runOnUiThread(new TaskRunnable(activity, 18, skuDetailsList));
                break;
            }
            case 16: {
                InAppBillingDrinksActivity activity = (InAppBillingDrinksActivity) target;
                // Same hand-off for the older drink paywall, with code 23.
                activity.runOnUiThread(new TaskRunnable(activity, 23, skuDetailsList));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        switch (mode) {
            case 20: {
                // The splash shows the ad in its frame; leaving the splash stays with the countdown.
                SplashActivityB activity = (SplashActivityB) target;
                // Inflated with no parent so it can be added to the frame afterwards;
                // populateNativeAdView fills it from the loaded ad.
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.splash_native_ad, null);
                SplashActivityB.populateNativeAdView(adView, ad);
                FrameLayout frame = activity.findViewById(R.id.splash_ad_frame);
                // Clearing the frame first means a second loaded ad replaces the first instead of
                // stacking beside it.
                frame.removeAllViews();
                frame.addView(adView);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onComplete(BaseTask task) {
        switch (mode) {
            case 21: {
                // Written whether or not activate() changed anything, for the next launch's choice.
                StartActivity activity = (StartActivity) target;
                // After a failed task the stored rc_show_ad is left untouched, so later reads get
                // the value stored before.
                if (task.isSuccessful()) {
                    PrefsHelper.putBoolean(activity, "rc_show_ad", activity.remoteConfig.getBoolean("rc_show_ad"));
                }
                break;
            }
            default:
                break;
        }
    }
}
