package billing;

import app.tasks.TaskRunnable;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity3Months;

/**
 * Moves the acknowledge result of a purchase on the three-month drink paywall onto that activity's UI thread.
 */
public final class MonthlyBillingCallbacks implements AcknowledgePurchaseResponseListener {
    public final InAppBillingDrinksActivity3Months activity;

    public MonthlyBillingCallbacks(InAppBillingDrinksActivity3Months activity) {
        this.activity = activity;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        activity.runOnUiThread(new TaskRunnable(activity, 24, billingResult));
    }
}
