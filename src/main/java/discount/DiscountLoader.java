/*
 * Appends all drinks that DrinkRowsLoader.drinks returns for kind 0 to the caller's list. It then
 * delivers that same list to whichever of the two listeners the constructor received.
 */
package discount;

import android.content.Context;

import callbacks.DiscountCallback;

import java.util.ArrayList;

import loaders.DrinkRowsLoader;

import rows.ThirdRowsListener;

/**
 * Fills a paywall's horizontal list with every frappuccino.
 */
public final class DiscountLoader {
    public final Context context;
    public final ArrayList list;
    public DiscountCallback discountCallback;
    public ThirdRowsListener rowsListener;

    public DiscountLoader(Context context, DiscountCallback listener, ArrayList list) {
        this.context = context;
        this.list = list;
        discountCallback = listener;
    }

    public DiscountLoader(Context context, ThirdRowsListener listener, ArrayList list) {
        this.context = context;
        this.list = list;
        rowsListener = listener;
    }

    /**
     * Each call appends again, so loading twice duplicates every drink in the list.
     */
    public final void load() {
        list.addAll(DrinkRowsLoader.drinks(context, 0));
        // A null discount callback passed to the first constructor leaves both listeners null, and
        // the else branch then throws NullPointerException.
        if (discountCallback != null) {
            discountCallback.onRightOffersLoaded(list);
        } else {
            rowsListener.populateFifthRow(list);
        }
    }
}
