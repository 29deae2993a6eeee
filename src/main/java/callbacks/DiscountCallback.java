package callbacks;

import java.util.ArrayList;

/**
 * Receives the horizontal list of the three-month offer paywall.
 */
public interface DiscountCallback {
    void onRightOffersLoaded(ArrayList products);
}
