// Stand-in for Play Billing SkuDetailsParams: the SKU type and ids to look up.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes a null SKU type; Play Billing's build() throws IllegalArgumentException.
 */
public final class SkuDetailsParams {
    public final String skuType;
    public final List<String> skus;

    SkuDetailsParams(Builder builder) {
        this.skuType = builder.a;
        this.skus = new ArrayList<>(builder.b);
    }

    public static final class Builder {
        public String a;
        public List b;

        public Builder(int unused) {
        }

        public SkuDetailsParams a() {
            return new SkuDetailsParams(this);
        }

        public SkuDetailsParams build() {
            return a();
        }
    }
}
