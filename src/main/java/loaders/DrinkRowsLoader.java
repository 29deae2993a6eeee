/*
 * Loads the frappuccino list from a raw JSON resource and passes four rotated copies of it,
 * starting at entries 0, 3, 6 and 9, to whichever listener the loader was built with. Each
 * constructor sets one listener field and leaves the other four null, so only the four methods
 * that call that listener may be used; the others would dereference null. Every call re-reads and
 * re-parses the resource.
 */
package loaders;

import android.content.Context;

import callbacks.CarouselDataListener;
import callbacks.OffersCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import listeners.ProductsListener;
import listeners.RowListener;

import nikhil.frap.R;

import org.json.JSONArray;
import org.json.JSONException;

import rows.FirstRowsListener;

/**
 * Fills the four carousel rows of a paywall with the app's frappuccinos, each row starting three
 * drinks further on, and hands each row to the screen's listener.
 */
public final class DrinkRowsLoader {
    public final Context context;
    public OffersCallback offersCallback;
    public FirstRowsListener rowsListener;
    public CarouselDataListener carouselListener;
    public ProductsListener productsListener;
    /**
     * Exactly one of these five listener fields is set, by the constructor that was used.
     */
    public RowListener rowListener;

    public DrinkRowsLoader(Context context, OffersCallback listener) {
        this.context = context;
        offersCallback = listener;
    }

    public DrinkRowsLoader(Context context, FirstRowsListener listener) {
        this.context = context;
        rowsListener = listener;
    }

    public DrinkRowsLoader(Context context, CarouselDataListener listener) {
        this.context = context;
        carouselListener = listener;
    }

    public DrinkRowsLoader(Context context, ProductsListener listener) {
        this.context = context;
        productsListener = listener;
    }

    public DrinkRowsLoader(Context context, RowListener listener) {
        this.context = context;
        rowListener = listener;
    }

    /**
     * The entries (name, image, premium) of raw frappuccinos, starting with the one at from and
     * wrapping round to the first.
     */
    public static ArrayList drinks(Context context, int from) {
        ArrayList list = new ArrayList();
        // try-with-resources closes the raw stream after parsing, also when parsing throws.
        try (InputStream stream = context.getResources().openRawResource(R.raw.frappuccinos)) {
            // The "\\A" delimiter makes next() return the whole stream as one token, so the file
            // is parsed as a single JSON array.
            JSONArray array = new JSONArray(new Scanner(stream).useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                // The index wraps with the modulo: with 12 entries and from 9, the list holds
                // entries 9, 10, 11, then 0 through 8, so every row has every drink once and only
                // its starting point changes. An empty array gives an empty list without reaching
                // the modulo.
                list.add(array.getJSONObject((from + i) % array.length()));
            }
        } catch (IOException | JSONException e) {
            // Read and parse failures are rethrown unchecked, so a missing or malformed resource
            // stops the caller instead of yielding an empty row.
            throw new IllegalStateException(e);
        }
        return list;
    }

    public final void loadFirstSection() {
        offersCallback.onTopOffersLoaded(drinks(context, 0));
    }

    public final void loadSecondSection() {
        offersCallback.onMidOffersLoaded(drinks(context, 3));
    }

    public final void loadThirdSection() {
        offersCallback.onBottomOffersLoaded(drinks(context, 6));
    }

    public final void loadFourthSection() {
        offersCallback.onAltOffersLoaded(drinks(context, 9));
    }

    public final void initViews() {
        rowsListener.populateFirstRow(drinks(context, 0));
    }

    public final void initListeners() {
        rowsListener.populateSecondRow(drinks(context, 3));
    }

    /**
     * The FirstRowsListener rows are filled in the order first, second, fourth, sixth, with the
     * same offsets 0, 3, 6 and 9 as the other groups.
     */
    public final void initAnimations() {
        rowsListener.populateFourthRow(drinks(context, 6));
    }

    public final void initData() {
        rowsListener.populateSixthRow(drinks(context, 9));
    }

    public final void loadFirstList() {
        carouselListener.populateFirstRecycler(drinks(context, 0));
    }

    public final void loadSecondList() {
        carouselListener.populateSecondRecycler(drinks(context, 3));
    }

    public final void loadThirdList() {
        carouselListener.populateThirdRecycler(drinks(context, 6));
    }

    public final void loadFourthList() {
        carouselListener.populateFourthRecycler(drinks(context, 9));
    }

    public final void queryWeeklyProducts() {
        productsListener.onWeeklyProductsLoaded(drinks(context, 0));
    }

    public final void queryMonthlyProducts() {
        productsListener.onMonthlyProductsLoaded(drinks(context, 3));
    }

    public final void queryYearlyProducts() {
        productsListener.onYearlyProductsLoaded(drinks(context, 6));
    }

    public final void queryLifetimeProducts() {
        productsListener.onLifetimeProductsLoaded(drinks(context, 9));
    }

    public final void requestFirstRow() {
        rowListener.showFirstRow(drinks(context, 0));
    }

    public final void requestSecondRow() {
        rowListener.showSecondRow(drinks(context, 3));
    }

    public final void requestThirdRow() {
        rowListener.showThirdRow(drinks(context, 6));
    }

    public final void requestFourthRow() {
        rowListener.showFourthRow(drinks(context, 9));
    }
}
