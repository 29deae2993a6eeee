// Stand-in for Play Billing BillingFlowParams: the product (with its offer token) or the SKU to buy.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    final ArrayList productDetailsParamsList;
    final SkuDetails skuDetails;

    BillingFlowParams(Builder builder) {
        this.productDetailsParamsList = builder.a == null ? new ArrayList() : new ArrayList(builder.a);
        this.skuDetails = builder.skuDetails;
    }

    public static Builder a() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return a();
    }

    public static final class Builder {
        /** ProductDetailsParams list. */
        public ArrayList a;
        SkuDetails skuDetails;

        public Builder setProductDetailsParamsList(List productDetailsParamsList) {
            this.a = new ArrayList(productDetailsParamsList);
            return this;
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /**
         * Nothing is checked here, whereas Play Billing's build throws when neither product
         * details nor SKU details were given.
         */
        public BillingFlowParams a() {
            return new BillingFlowParams(this);
        }

        public BillingFlowParams build() {
            return a();
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;
        final String offerToken;

        ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static Builder newBuilder() {
            return new Builder(0);
        }

        public static final class Builder {
            ProductDetails productDetails;
            String offerToken;

            public Builder(int unused) {
            }

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            /**
             * A null product, or a null offer token for a subscription, passes here, whereas Play
             * Billing's build throws for either.
             */
            public ProductDetailsParams a() {
                return new ProductDetailsParams(this);
            }

            public ProductDetailsParams build() {
                return a();
            }
        }
    }
}
