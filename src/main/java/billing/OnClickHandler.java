/*
 * Click listener for the weekly paywall whose mode, fixed at construction, picks the action. Mode
 * 0 finishes the activity with a transition, and any other value starts the billing flow for the
 * activity's SkuDetails.
 */
package billing;

import android.view.View;

import com.android.billingclient.api.BillingFlowParams;

import nikhil.frap.InAppBillingActivity.InAppBillingActivity;

/**
 * Mode 0 closes the weekly paywall; mode 1 buys its weekly subscription once its SkuDetails arrived.
 */
public final class OnClickHandler implements View.OnClickListener {
    public final int mode;
    public final InAppBillingActivity activity;

    public OnClickHandler(InAppBillingActivity activity, int i) {
        mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InAppBillingActivity activity = this.activity;
        if (mode == 0) {
            InAppBillingActivity.finishWithTransition(activity);
            return;
        }
        // Until skuDetails has been filled, the click does nothing, so a tap before then is
        // silently ignored.
        if (activity.skuDetails != null) {
            activity.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(activity.skuDetails).build());
        }
    }
}
