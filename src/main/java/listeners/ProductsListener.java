package listeners;

import java.util.ArrayList;

/**
 * Receives the four carousel rows of the weekly paywall.
 */
public interface ProductsListener {
    void onWeeklyProductsLoaded(ArrayList list);

    void onMonthlyProductsLoaded(ArrayList list);

    void onYearlyProductsLoaded(ArrayList list);

    void onLifetimeProductsLoaded(ArrayList list);
}
