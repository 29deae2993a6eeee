package listeners;

import java.util.ArrayList;

/**
 * Receives the four carousel rows of the drink paywall.
 */
public interface RowListener {
    void showFirstRow(ArrayList list);

    void showSecondRow(ArrayList list);

    void showThirdRow(ArrayList list);

    void showFourthRow(ArrayList list);
}
