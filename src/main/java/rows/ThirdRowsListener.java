package rows;

import java.util.ArrayList;

/**
 * Receives the horizontal list of the weekly offer paywall.
 */
public interface ThirdRowsListener {
    void populateFifthRow(ArrayList productDetails);
}
