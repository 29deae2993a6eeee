package rows;

import java.util.ArrayList;

/**
 * Receives the vertical list of the weekly offer paywall.
 */
public interface SecondRowsListener {
    void populateThirdRow(ArrayList productDetails);
}
