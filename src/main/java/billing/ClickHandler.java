/*
 * Click listener for the older drink paywall: mode 0 finishes it, and every other mode starts the
 * billing flow.
 */
package billing;

import android.view.View;

import com.android.billingclient.api.BillingFlowParams;

import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity;

/**
 * Mode 0 closes the drink paywall; mode 1 buys its weekly subscription once its SkuDetails arrived.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final InAppBillingDrinksActivity activity;

    public ClickHandler(InAppBillingDrinksActivity activity, int i) {
        mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InAppBillingDrinksActivity activity = this.activity;
        if (mode == 0) {
            activity.finish();
            return;
        }
        // skuDetails stays null until the product query answers, so a tap before then does nothing
        // and gives no feedback.
        if (activity.skuDetails != null) {
            activity.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(activity.skuDetails).build());
        }
    }
}
