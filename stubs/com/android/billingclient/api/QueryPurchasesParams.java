// Stand-in for Play Billing QueryPurchasesParams: the product type to list purchases of.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public final String productType;

    public QueryPurchasesParams(Builder builder) {
        this.productType = builder.a;
    }

    public static final class Builder {
        public String a;

        public Builder(int unused) {
        }
    }
}
