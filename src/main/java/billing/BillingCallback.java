package billing;

import app.tasks.TaskRunnable;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import nikhil.frap.InAppBillingActivity.InAppBillingActivityWeekly;

/**
 * Moves the acknowledge result of a purchase on the weekly offer paywall onto that activity's UI thread.
 */
public final class BillingCallback implements AcknowledgePurchaseResponseListener {
    public final InAppBillingActivityWeekly activity;

    public BillingCallback(InAppBillingActivityWeekly activity) {
        this.activity = activity;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        activity.runOnUiThread(new TaskRunnable(activity, 22, billingResult));
    }
}
