/*
 * Receives Play Billing results and passes each one to the weekly billing activity's UI thread.
 * Each result is wrapped in a TaskRunnable with a tag: 27 for each product's details and 26 for a
 * purchase acknowledgement.
 */
package billing;

import app.tasks.TaskRunnable;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.Iterator;

import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivityWeekly;

public final class BillingCallbacks implements ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {
    public final InAppBillingDrinksActivityWeekly activity;

    public BillingCallbacks(InAppBillingDrinksActivityWeekly activity) {
        this.activity = activity;
    }

    /**
     * Posts one runnable per ProductDetails, in list order, so two products queue two separate UI
     * tasks and an empty list posts none.
     */
    @Override
    public final void a(ArrayList list) {
        int requestCode = InAppBillingDrinksActivityWeekly.defaultIndex;
        InAppBillingDrinksActivityWeekly activity = this.activity;
        activity.getClass();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            activity.runOnUiThread(new TaskRunnable(activity, 27, (ProductDetails) it.next()));
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int requestCode = InAppBillingDrinksActivityWeekly.defaultIndex;
        InAppBillingDrinksActivityWeekly activity = this.activity;
        activity.getClass();
        // The BillingResult is forwarded unchanged, so the status check happens in the task run on
        // the UI thread.
        activity.runOnUiThread(new TaskRunnable(activity, 26, billingResult));
    }
}
