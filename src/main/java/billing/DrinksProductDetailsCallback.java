/*
 * Receives product details for the three-month drink paywall and posts each one to the activity's
 * main thread as TaskRunnable code 25.
 */
package billing;

import app.tasks.TaskRunnable;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;

import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity3Months;

/**
 * Moves the product details found for the three-month drink paywall onto that activity's UI thread.
 */
public final class DrinksProductDetailsCallback implements ProductDetailsResponseListener {
    public final InAppBillingDrinksActivity3Months activity;

    public DrinksProductDetailsCallback(InAppBillingDrinksActivity3Months activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ArrayList list) {
        // One runnable is posted per entry, in list order; an empty list posts nothing and leaves
        // the screen as it was.
        for (Object productDetails : list) {
            activity.runOnUiThread(new TaskRunnable(activity, 25, (ProductDetails) productDetails));
        }
    }
}
