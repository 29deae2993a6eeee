// Part of the Play Billing stand-in: the store's product catalogue, the subscriptions the app sells.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class Catalogue {
    /** Product id, then the formatted price of each pricing phase: the introductory one, then the regular one. */
    private static final String[][] SUBSCRIPTIONS = {
        {"premium_weekly", "Free", "$2.99"},
        {"premium_weekly_2", "Free", "$1.99"},
        {"premium_3months", "$14.99", "$24.99"},
        {"premium_3months_discount", "$9.99", "$14.99"},
        {"premium_sub", "$4.99", "$8.99"},
    };

    static final String SUBS = "subs";

    /** The product of that id and type, or null when the store sells no such product. */
    static ProductDetails productDetails(String productId, String productType) {
        for (String[] row : SUBSCRIPTIONS) {
            if (row[0].equals(productId) && SUBS.equals(productType)) {
                List<ProductDetails.PricingPhase> phases = new ArrayList<>();
                for (int i = 1; i < row.length; i++) {
                    phases.add(new ProductDetails.PricingPhase(row[i]));
                }
                ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(
                        "offer-token-" + productId, new ProductDetails.PricingPhases(phases));
                return new ProductDetails(productId, Arrays.asList(offer));
            }
        }
        return null;
    }

    /** The SKU view of a product: its regular (last) price in US dollars. */
    static SkuDetails skuDetails(String productId, String skuType) {
        ProductDetails product = productDetails(productId, skuType);
        if (product == null) {
            return null;
        }
        List phases = ((ProductDetails.SubscriptionOfferDetails) product.h.get(0)).b.a;
        try {
            return new SkuDetails(new JSONObject()
                    .put("productId", productId)
                    .put("type", skuType)
                    .put("price", ((ProductDetails.PricingPhase) phases.get(phases.size() - 1)).a)
                    .put("price_currency_code", "USD"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
