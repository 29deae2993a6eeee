// Stand-in for Play Billing PurchasesUpdatedListener. Callers override either the plain form or
// the obfuscated form c; each defaults to the other, and the client calls onPurchasesUpdated.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    default void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        c(billingResult, purchases);
    }

    default void c(BillingResult billingResult, List<Purchase> purchases) {
        onPurchasesUpdated(billingResult, purchases);
    }
}
