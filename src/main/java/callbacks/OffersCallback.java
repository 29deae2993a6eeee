package callbacks;

import java.util.ArrayList;

/**
 * Receives the four carousel rows of the three-month offer paywall.
 */
public interface OffersCallback {
    void onTopOffersLoaded(ArrayList products);

    void onMidOffersLoaded(ArrayList products);

    void onBottomOffersLoaded(ArrayList products);

    void onAltOffersLoaded(ArrayList products);
}
