/*
 * Drives the weekly drink paywall's billing connection: after setup it asks the activity's billing
 * client for the details of the first two product ids, both as "subs", and passes the answer to
 * BillingCallbacks. A dropped connection starts a new one with a fresh listener.
 */
package setup;

import billing.BillingCallbacks;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivityWeekly;

/**
 * Billing connection of the weekly drink paywall: once connected it asks for its two products,
 * and it connects again when the service drops.
 */
public final class BillingStateListener implements BillingClientStateListener {
    public final InAppBillingDrinksActivityWeekly activity;

    public BillingStateListener(InAppBillingDrinksActivityWeekly activity) {
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // The query runs only when a is 0; any other setup result leaves the paywall without
        // product details, and this listener does not retry.
        if (billingResult.a == 0) {
            QueryProductDetailsParams.Product.Builder first = new QueryProductDetailsParams.Product.Builder(0);
            // productIds must hold at least two ids; entries after the second are not queried.
            first.a = (String) activity.productIds.get(0);
            first.b = "subs";
            QueryProductDetailsParams.Product.Builder second = new QueryProductDetailsParams.Product.Builder(0);
            second.a = (String) activity.productIds.get(1);
            second.b = "subs";
            QueryProductDetailsParams.Builder params = new QueryProductDetailsParams.Builder(0);
            params.a(ImmutableList.of(first.a(), second.a()));
            activity.billingClient.c(new QueryProductDetailsParams(params), new BillingCallbacks(activity));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // Each drop starts one new connection attempt with a new listener for the same activity.
        activity.billingClient.startConnection(new BillingStateListener(activity));
    }
}
