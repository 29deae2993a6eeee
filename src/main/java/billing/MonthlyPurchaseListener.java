/*
 * Forwards each ProductDetails in the billing callback's list to the three-month paywall. It posts
 * one TaskRunnable of kind 19 per entry on that activity's UI thread, in list order.
 */
package billing;

import app.tasks.TaskRunnable;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;

import nikhil.frap.InAppBillingActivity.InAppBillingActivity3Months;

/**
 * Moves the product details found for the three-month offer paywall onto that activity's UI thread.
 */
public final class MonthlyPurchaseListener implements ProductDetailsResponseListener {
    public final InAppBillingActivity3Months activity;

    public MonthlyPurchaseListener(InAppBillingActivity3Months activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ArrayList list) {
        // An empty list posts nothing, and an element that is not a ProductDetails throws
        // ClassCastException at the cast.
        for (Object productDetails : list) {
            activity.runOnUiThread(new TaskRunnable(activity, 19, (ProductDetails) productDetails));
        }
    }
}
