// Stand-in for Play Billing Purchase, held as its JSON (productIds, purchaseToken, purchaseState, acknowledged).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    Purchase(JSONObject json) {
        this.c = json;
    }

    /** Purchase state. */
    public int a() {
        return c.optInt("purchaseState");
    }

    /** Purchase token. */
    public String b() {
        return c.optString("purchaseToken");
    }

    /** Product ids. */
    public List<String> c() {
        List<String> ids = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        for (int i = 0; array != null && i < array.length(); i++) {
            ids.add(array.optString(i));
        }
        return ids;
    }

    public String getPurchaseToken() {
        return b();
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }
}
