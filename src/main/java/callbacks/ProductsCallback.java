package callbacks;

import java.util.ArrayList;

/**
 * Receives the vertical list of the three-month offer paywall.
 */
public interface ProductsCallback {
    void onLeftOffersLoaded(ArrayList products);
}
