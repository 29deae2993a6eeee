/*
 * Keeps only the drinks whose premium value is the string "1", appends them to the list supplied
 * by the caller, and hands that list to the ProductsCallback if one was given, otherwise to the
 * SecondRowsListener.
 */
package loaders;

import android.content.Context;

import callbacks.ProductsCallback;

import java.util.ArrayList;

import org.json.JSONObject;

import rows.SecondRowsListener;

/**
 * Fills a paywall's vertical list with the premium frappuccinos, the recipes a subscription opens.
 */
public final class ProductLoader {
    public final Context context;
    public final ArrayList list;
    public ProductsCallback productsCallback;
    public SecondRowsListener rowsListener;

    public ProductLoader(Context context, ProductsCallback listener, ArrayList list) {
        this.context = context;
        this.list = list;
        productsCallback = listener;
    }

    public ProductLoader(Context context, SecondRowsListener listener, ArrayList list) {
        this.context = context;
        this.list = list;
        rowsListener = listener;
    }

    public final void load() {
        // Starting at offset 0 keeps the resource's order.
        for (Object drink : DrinkRowsLoader.drinks(context, 0)) {
            if ("1".equals(((JSONObject) drink).optString("premium"))) {
                // The list is not cleared first, so a second load appends the same drinks again.
                list.add(drink);
            }
        }
        if (productsCallback != null) {
            productsCallback.onLeftOffersLoaded(list);
        } else {
            rowsListener.populateThirdRow(list);
        }
    }
}
