// Stand-in for Play Billing AcknowledgePurchaseParams: the token of the purchase to acknowledge.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public final String purchaseToken;

    AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder(0);
    }

    public static final class Builder {
        public String a;

        public Builder(int unused) {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.a = purchaseToken;
            return this;
        }

        /**
         * A missing token passes here, whereas Play Billing's build throws
         * IllegalArgumentException for it.
         */
        public AcknowledgePurchaseParams a() {
            return new AcknowledgePurchaseParams(a);
        }

        public AcknowledgePurchaseParams build() {
            return a();
        }
    }
}
