// Stand-in for Play Billing ProductDetails: a subscription with its offers (token and pricing phases).
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    /** Product id. */
    public final String c;
    /** SubscriptionOfferDetails of the product. */
    public final List h;

    ProductDetails(String productId, List<SubscriptionOfferDetails> offers) {
        this.c = productId;
        this.h = offers;
    }

    public static final class SubscriptionOfferDetails {
        /** Offer token. */
        public final String a;
        public final PricingPhases b;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.a = offerToken;
            this.b = pricingPhases;
        }
    }

    public static final class PricingPhases {
        /** PricingPhase list, in the order they are billed. */
        public final List a;

        PricingPhases(List<PricingPhase> phases) {
            this.a = phases;
        }
    }

    public static final class PricingPhase {
        /** Formatted price, such as "$9.99". */
        public final String a;

        PricingPhase(String formattedPrice) {
            this.a = formattedPrice;
        }
    }
}
