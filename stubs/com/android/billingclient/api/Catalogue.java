// Part of the Play Billing stand-in: the store's product catalogue, the subscriptions the app sells.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class Catalogue {
    /** Product id, then each pricing phase as formatted price and billing period (introductory phase first). */
    private static final String[][] SUBSCRIPTIONS = {
        {"premium_weekly", "Free", "P3D", "$2.99", "P1W"},
        {"premium_weekly_2", "Free", "P3D", "$1.99", "P1W"},
        {"premium_3months", "$14.99", "P3M", "$24.99", "P3M"},
        {"premium_3months_discount", "$9.99", "P3M", "$14.99", "P3M"},
        {"premium_sub", "$4.99", "P1M", "$8.99", "P3M"},
    };

    static final String SUBS = "subs";

    private Catalogue() {
    }

    /** The product of that id and type, or null when the store sells no such product. */
    static ProductDetails productDetails(String productId, String productType) {
        for (String[] row : SUBSCRIPTIONS) {
            if (row[0].equals(productId) && SUBS.equals(productType)) {
                List<ProductDetails.PricingPhase> phases = new ArrayList<>();
                for (int i = 1; i + 1 < row.length; i += 2) {
                    phases.add(new ProductDetails.PricingPhase(row[i], row[i + 1]));
                }
                ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(
                        "offer-token-" + productId, new ProductDetails.PricingPhases(phases));
                return new ProductDetails(productId, productType, Arrays.asList(offer));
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
