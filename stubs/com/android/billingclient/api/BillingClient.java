// Stand-in for Play Billing BillingClient. Nothing is paid: product lookups answer from the
// Catalogue, a purchase flow ends in onPurchasesUpdated(USER_CANCELED). Results arrive on the main looper.
// Test-only call for a paid purchase (no production code may call it):
//     BillingClient.testRecordPaidPurchase(context, "premium_weekly");
// after which queryPurchasesAsync lists it, a flow for that product answers OK with it (then
// ITEM_ALREADY_OWNED once acknowledged), and acknowledging its token answers OK.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BillingClient {
    /** Paid purchases per application, recorded only by testRecordPaidPurchase. */
    private static final WeakHashMap<Context, List<Purchase>> PAID = new WeakHashMap<>();

    private final Context appContext;
    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private boolean pendingPurchases;
        /** Listener of purchase flow results. */
        public PurchasesUpdatedListener c;

        public Builder(Context context) {
            this.context = context;
        }

        /** enablePendingPurchases */
        public Builder b() {
            pendingPurchases = true;
            return this;
        }

        public Builder enablePendingPurchases() {
            return b();
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.c = listener;
            return this;
        }

        /** build */
        public BillingClient a() {
            if (!pendingPurchases) {
                throw new IllegalArgumentException("enablePendingPurchases() must be called before build()");
            }
            // Only the pending-purchases call is checked here. Play Billing's build also throws
            // IllegalArgumentException when no purchases-updated listener was set, but this one
            // builds with a null listener.
            return new BillingClient(context, c);
        }

        public BillingClient build() {
            return a();
        }
    }

    /** startConnection: the store is always reachable. */
    public void f(BillingClientStateListener stateListener) {
        // No service is bound, so this never reports a failed setup and never calls
        // onBillingServiceDisconnected, whereas Play Billing can do both.
        mainHandler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void startConnection(BillingClientStateListener stateListener) {
        f(stateListener);
    }

    /** queryProductDetailsAsync: the catalogue's products among those asked; unknown ones are left out. */
    public void c(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        ArrayList<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails details = Catalogue.productDetails(product.productId, product.productType);
            if (details != null) {
                found.add(details);
            }
        }
        mainHandler.post(() -> responseListener.a(found));
    }

    /** querySkuDetailsAsync */
    public void e(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.skus) {
            SkuDetails details = Catalogue.skuDetails(sku, params.skuType);
            if (details != null) {
                found.add(details);
            }
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : paid(appContext)) {
            if (Catalogue.SUBS.equals(params.productType)) {
                owned.add(purchase);
            }
        }
        // Any product type other than subs lists nothing here, even for recorded products, whereas
        // Play Billing lists the owned purchases of whatever type is asked for.
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), owned));
    }

    /**
     * The product's offer token must be one of its own offers, else DEVELOPER_ERROR. The user
     * then pays only for a product a test recorded as paid; otherwise the flow is cancelled.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity is never used, so no purchase screen appears, unlike Play Billing; the
        // outcome is posted straight to the purchases-updated listener without any user step.
        String productId;
        if (params.skuDetails != null) {
            productId = params.skuDetails.b.optString("productId");
        } else {
            BillingFlowParams.ProductDetailsParams productParams =
                    (BillingFlowParams.ProductDetailsParams) params.productDetailsParamsList.get(0);
            productId = productParams.productDetails.c;
            boolean ownOffer = false;
            for (Object offer : productParams.productDetails.h) {
                ownOffer |= ((ProductDetails.SubscriptionOfferDetails) offer).a.equals(productParams.offerToken);
            }
            if (!ownOffer) {
                Log.w("BillingClient", "Offer token " + productParams.offerToken + " is not an offer of " + productId);
                return deliverPurchases(BillingResponseCode.DEVELOPER_ERROR, null);
            }
        }
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : paid(appContext)) {
            if (purchase.c().contains(productId)) {
                bought.add(purchase);
            }
        }
        if (bought.isEmpty()) {
            deliverPurchases(BillingResponseCode.USER_CANCELED, null);
        } else if (bought.get(0).c.optBoolean("acknowledged")) {
            deliverPurchases(BillingResponseCode.ITEM_ALREADY_OWNED, null);
        } else {
            deliverPurchases(BillingResponseCode.OK, bought);
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    private BillingResult deliverPurchases(int responseCode, List<Purchase> purchases) {
        BillingResult result = new BillingResult(responseCode);
        mainHandler.post(() -> listener.onPurchasesUpdated(result, purchases));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int responseCode = BillingResponseCode.ITEM_NOT_OWNED;
        for (Purchase purchase : paid(appContext)) {
            if (purchase.b().equals(params.purchaseToken)) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                responseCode = BillingResponseCode.OK;
            }
        }
        BillingResult result = new BillingResult(responseCode);
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    /** acknowledgePurchase */
    public void a(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        acknowledgePurchase(params, responseListener);
    }

    private static List<Purchase> paid(Context appContext) {
        synchronized (PAID) {
            List<Purchase> purchases = PAID.get(appContext);
            return purchases == null ? new ArrayList<>() : new ArrayList<>(purchases);
        }
    }

    /** Test-only: records that the user of this application paid for the product (not yet acknowledged). */
    public static Purchase testRecordPaidPurchase(Context context, String productId) {
        try {
            Purchase purchase = new Purchase(new JSONObject()
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseToken", "purchase-token-" + productId + "-" + System.nanoTime())
                    .put("purchaseState", Purchase.PurchaseState.PURCHASED)
                    .put("acknowledged", false));
            synchronized (PAID) {
                PAID.computeIfAbsent(context.getApplicationContext(), key -> new ArrayList<>()).add(purchase);
            }
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
