package rows;

import java.util.ArrayList;

/**
 * Receives the four carousel rows of the weekly offer paywall.
 */
public interface FirstRowsListener {
    void populateFirstRow(ArrayList productDetails);

    void populateSecondRow(ArrayList productDetails);

    void populateFourthRow(ArrayList productDetails);

    void populateSixthRow(ArrayList productDetails);
}
