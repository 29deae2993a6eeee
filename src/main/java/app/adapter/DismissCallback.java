/*
 * Reacts to how a shown interstitial ends. After a dismiss, adapter and onboarding owners drop the
 * spent ad and at once request a new one through a fresh AdLoadCallback, so together with that
 * class they cycle through load, store, show, dismiss and load again. The billing kinds instead
 * open InstructionsActivity and finish their screen. After a failure to show, owners only drop the
 * ad and no new load starts here. Each branch recovers its owner by casting through owner, so kind
 * and owner class must match.
 */
package app.adapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdRequestHolder;
import app.ads.EventRouter;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity3Months;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivityWeekly;
import nikhil.frap.InstructionsActivity.InstructionsActivity;
import nikhil.frap.OnBoardingActivity.OnBoardingActivity;

/**
 * Full-screen ad callbacks, with kind selecting the owner. For kinds 0–2 and 5, owner is an
 * AdLoadCallback wrapping an ItemAdapter, or an OnBoardingActivity for 5. For kinds 3 and 4, owner
 * is a billing.AdLoadCallback whose host is the 3-month or weekly billing activity.
 */
public final class DismissCallback extends FullScreenContentCallback {
    public final int kind;
    /**
     * Typed as the load-callback base so both app.adapter.AdLoadCallback and
     * billing.AdLoadCallback fit. Each branch casts it to the class its kind implies.
     */
    public final InterstitialAdLoadCallback owner;

    /**
     * Takes the handler first and the kind second, the reverse of AdLoadCallback's constructor
     * order.
     */
    public DismissCallback(InterstitialAdLoadCallback handler, int kind) {
        this.kind = kind;
        this.owner = handler;
    }

    // Ad dismissed: ad screens load the next interstitial, billing screens move on to the instructions
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                Log.d("DrinksAdapter", "Ad dismissed fullscreen content.");
                ItemAdapter itemAdapter = (ItemAdapter) ((AdLoadCallback) this.owner).owner;
                // Cleared first because an interstitial is shown only once. The field stays null,
                // with nothing ready to show, until the new load's AdLoadCallback stores the
                // replacement.
                itemAdapter.interstitialAd = null;
                EventRouter eventRouter = new EventRouter(0);
                AdRequestHolder adRequestHolder = new AdRequestHolder(eventRouter);
                Context context = itemAdapter.context;
                // Reloads with the same kind, so the next ad is logged and wired back to this same
                // branch.
                InterstitialAd.load(context, context.getString(2131886191), adRequestHolder, new AdLoadCallback(0, itemAdapter));
                return;
            case 1:
                Log.d("FrapDrinksAdapter", "Ad dismissed fullscreen content.");
                ItemAdapter itemAdapter2 = (ItemAdapter) ((AdLoadCallback) this.owner).owner;
                itemAdapter2.interstitialAd = null;
                EventRouter eventRouter2 = new EventRouter(0);
                AdRequestHolder adRequestHolder2 = new AdRequestHolder(eventRouter2);
                Context context2 = itemAdapter2.context;
                InterstitialAd.load(context2, context2.getString(2131886191), adRequestHolder2, new AdLoadCallback(1, itemAdapter2));
                return;
            case 2:
                Log.d("FrappuccinosAdapter", "Ad dismissed fullscreen content.");
                ItemAdapter itemAdapter3 = (ItemAdapter) ((AdLoadCallback) this.owner).owner;
                itemAdapter3.interstitialAd = null;
                EventRouter eventRouter3 = new EventRouter(0);
                AdRequestHolder adRequestHolder3 = new AdRequestHolder(eventRouter3);
                Context context3 = itemAdapter3.context;
                InterstitialAd.load(context3, context3.getString(2131886191), adRequestHolder3, new AdLoadCallback(2, itemAdapter3));
                return;
            case 3:
                billing.AdLoadCallback billingListener = (billing.AdLoadCallback) this.owner;
                Intent intent = new Intent(((InAppBillingDrinksActivity3Months) billingListener.host).activity, InstructionsActivity.class);
                InAppBillingDrinksActivity3Months inAppBillingDrinksActivity3Months = (InAppBillingDrinksActivity3Months) billingListener.host;
                // Starts the instructions screen before finishing the billing screen, using that
                // screen's activity field as the launching context.
                inAppBillingDrinksActivity3Months.activity.startActivity(intent);
                InAppBillingDrinksActivity3Months inAppBillingDrinksActivity3Months2 = (InAppBillingDrinksActivity3Months) billingListener.host;
                // The spent ad is dropped and the billing activity finished, so it leaves the back
                // stack. No replacement ad is loaded for these kinds.
                inAppBillingDrinksActivity3Months2.interstitialAd = null;
                inAppBillingDrinksActivity3Months2.finish();
                return;
            case 4:
                billing.AdLoadCallback billingListener2 = (billing.AdLoadCallback) this.owner;
                Intent intent2 = new Intent(((InAppBillingDrinksActivityWeekly) billingListener2.host).activity, InstructionsActivity.class);
                InAppBillingDrinksActivityWeekly inAppBillingDrinksActivityWeekly = (InAppBillingDrinksActivityWeekly) billingListener2.host;
                inAppBillingDrinksActivityWeekly.activity.startActivity(intent2);
                InAppBillingDrinksActivityWeekly inAppBillingDrinksActivityWeekly2 = (InAppBillingDrinksActivityWeekly) billingListener2.host;
                inAppBillingDrinksActivityWeekly2.interstitialAd = null;
                inAppBillingDrinksActivityWeekly2.finish();
                return;
            default:
                Log.d("OnBoardingActivity", "Ad dismissed fullscreen content.");
                // Reached by kind 5 and any other unmatched kind, and the owner must wrap an
                // OnBoardingActivity.
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) ((AdLoadCallback) this.owner).owner;
                onBoardingActivity.interstitialAd = null;
                EventRouter eventRouter4 = new EventRouter(0);
                AdRequestHolder adRequestHolder4 = new AdRequestHolder(eventRouter4);
                Context context4 = onBoardingActivity.self;
                // Reloads with AdLoadCallback kind 3, which that class treats as onboarding and
                // which attaches a new DismissCallback of kind 5, so kinds go 5, 3, 5 across each
                // cycle. It reads a different string resource than the adapters do.
                InterstitialAd.load(context4, context4.getString(2131886192), adRequestHolder4, new AdLoadCallback(3, onBoardingActivity));
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Kinds 3 and 4 fall to the default and do nothing, so a billing screen whose ad fails to
        // show neither navigates nor finishes here.
        switch (this.kind) {
            case 0:
                Log.e("DrinksAdapter", "Ad failed to show fullscreen content.");
                ((ItemAdapter) ((AdLoadCallback) this.owner).owner).interstitialAd = null;
                return;
            case 1:
                Log.e("FrapDrinksAdapter", "Ad failed to show fullscreen content.");
                ((ItemAdapter) ((AdLoadCallback) this.owner).owner).interstitialAd = null;
                return;
            case 2:
                Log.e("FrappuccinosAdapter", "Ad failed to show fullscreen content.");
                ((ItemAdapter) ((AdLoadCallback) this.owner).owner).interstitialAd = null;
                return;
            case 5:
                Log.e("OnBoardingActivity", "Ad failed to show fullscreen content.");
                ((OnBoardingActivity) ((AdLoadCallback) this.owner).owner).interstitialAd = null;
                return;
            default:
                return;
        }
    }
}
