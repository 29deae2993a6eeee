package billing;

import app.tasks.TaskRunnable;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import nikhil.frap.InAppBillingActivity.InAppBillingActivity3Months;

/**
 * Moves the acknowledge result of a purchase on the three-month offer paywall onto that activity's UI thread.
 */
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final InAppBillingActivity3Months activity;

    public AcknowledgeListener(InAppBillingActivity3Months activity) {
        this.activity = activity;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        activity.runOnUiThread(new TaskRunnable(activity, 20, billingResult));
    }
}
