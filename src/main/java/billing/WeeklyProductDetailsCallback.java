/*
 * Forwards each ProductDetails in the billing callback's list to the weekly offer paywall. It
 * posts one TaskRunnable of kind 21 per entry on that activity's UI thread, in list order.
 */
package billing;

import app.tasks.TaskRunnable;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;

import nikhil.frap.InAppBillingActivity.InAppBillingActivityWeekly;

/**
 * Moves the product details found for the weekly offer paywall onto that activity's UI thread.
 */
public final class WeeklyProductDetailsCallback implements ProductDetailsResponseListener {
    public final InAppBillingActivityWeekly activity;

    public WeeklyProductDetailsCallback(InAppBillingActivityWeekly activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ArrayList list) {
        // Nothing is posted for an empty list, and each element must be a ProductDetails or the
        // cast throws.
        for (Object productDetails : list) {
            activity.runOnUiThread(new TaskRunnable(activity, 21, (ProductDetails) productDetails));
        }
    }
}
