// Stand-in for Play Billing SkuDetails: the product's JSON (productId, type, price, price_currency_code).
package com.android.billingclient.api;

import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject b;

    SkuDetails(JSONObject json) {
        this.b = json;
    }
}
