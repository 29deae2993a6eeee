// Stand-in for Play Billing QueryProductDetailsParams: the products (id and type) to look up.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    public final List<Product> productList;

    public QueryProductDetailsParams(Builder builder) {
        this.productList = new ArrayList<>(builder.productList);
    }

    public static final class Builder {
        List<Product> productList = new ArrayList<>();

        public Builder(int unused) {
        }

        public Builder a(List productList) {
            this.productList = new ArrayList<Product>(productList);
            return this;
        }

        public Builder setProductList(List productList) {
            return a(productList);
        }
    }

    public static final class Product {
        public final String productId;
        public final String productType;

        Product(Builder builder) {
            this.productId = builder.a;
            this.productType = builder.b;
        }

        public static final class Builder {
            public String a;
            public String b;

            public Builder(int unused) {
            }

            /**
             * A null id or type passes here, whereas Play Billing's build throws
             * IllegalArgumentException for either.
             */
            public Product a() {
                return new Product(this);
            }

            public Product build() {
                return a();
            }
        }
    }
}
