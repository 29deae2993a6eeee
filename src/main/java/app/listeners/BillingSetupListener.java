/*
 * Reacts to the billing client finishing its setup. When the result code is OK, it builds a
 * subscription purchase query and sends it asynchronously on the same client that was stored at
 * construction. Disconnects and any non-OK setup result are ignored, so no query is made in those
 * cases.
 */
package app.listeners;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import app.callbacks.IndexedCallback;

import nikhil.frap.MyApplication;

public final class BillingSetupListener implements BillingClientStateListener
{
    public final MyApplication application;
    public final BillingClient billingClient;

    public BillingSetupListener(final MyApplication _application, final BillingClient billing_client)
    {
        application = _application;
        billingClient = billing_client;
    }

    @Override
    public final void onBillingServiceDisconnected() {}

    @Override
    public final void onBillingSetupFinished(final BillingResult billing_result)
    {
        if (billing_result.a == BillingClient.BillingResponseCode.OK)
        {
            final var builder = new QueryPurchasesParams.Builder(0);
            // The "subs" product type limits the query to subscription purchases.
            builder.a = "subs";
            final var purchases_params = new QueryPurchasesParams(builder);

            // The callback gets this listener, and through it the stored application and billing
            // client.
            final var purchases_response_listener = new IndexedCallback(19, this);
            billingClient.queryPurchasesAsync(purchases_params, purchases_response_listener);
        }
    }
}
