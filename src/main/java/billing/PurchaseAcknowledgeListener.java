/*
 * Serves the discount activity as both its product-details listener and its acknowledge-purchase
 * listener. Each callback wraps its payload in a TaskRunnable and posts it with runOnUiThread:
 * kind 16 for each ProductDetails and kind 17 for the BillingResult.
 */
package billing;

import app.tasks.TaskRunnable;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.Iterator;

import nikhil.frap.InAppBillingActivity.DiscountActivity;

/**
 * Moves billing results for the discount screen onto that activity's UI thread.
 */
public final class PurchaseAcknowledgeListener implements ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {
    public final DiscountActivity activity;

    public PurchaseAcknowledgeListener(DiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ArrayList list) {
        DiscountActivity activity = this.activity;
        // An empty list posts nothing, and a non-ProductDetails element throws ClassCastException
        // at the cast.
        Iterator it = list.iterator();
        // One price task per ProductDetails, in list order.
        while (it.hasNext()) {
            activity.runOnUiThread(new TaskRunnable(activity, 16, (ProductDetails) it.next()));
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        DiscountActivity activity = this.activity;
        // The BillingResult is passed on without checking its response code, so failed
        // acknowledgements are posted as well.
        activity.runOnUiThread(new TaskRunnable(activity, 17, billingResult));
    }
}
