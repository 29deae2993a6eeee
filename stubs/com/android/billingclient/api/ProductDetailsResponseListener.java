// Stand-in for Play Billing ProductDetailsResponseListener (obfuscated form: the found products only).
package com.android.billingclient.api;

import java.util.ArrayList;

public interface ProductDetailsResponseListener {
    void a(ArrayList<ProductDetails> productDetailsList);
}
