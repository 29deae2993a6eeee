/*
 * Robolectric tests for the sub-category and drink lists. Each test seeds the "Frap" preferences
 * the lists read, builds the list activity, reads rows out of its RecyclerView and taps them. Each
 * test then pops the intents the taps recorded to check where the app navigates and what it
 * stores. Premium state and ad settings are also set through those preferences, or through a
 * recorded paid purchase, before the list is built.
 */
package nikhil.frap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import nikhil.frap.DrinksActivity.DrinksActivity;
import nikhil.frap.FrapDrinksActivity.FrapDrinksActivity;
import nikhil.frap.FrappuccinosActivity.FrappuccinosActivity;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivityWeekly;
import nikhil.frap.InstructionsActivity.InstructionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sub-category and drink lists, their premium lock and the interstitial over a recipe. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * The same preferences file the app reads. Values written here in one test step are seen by
     * activities built later in the same test.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Frap", Context.MODE_PRIVATE);
    }

    /**
     * Runs the tasks queued on the main looper, so work posted during setup finishes before the
     * test asserts.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The category as ActionClickListener stores it before it opens a list. */
    static <T extends Activity> T open(Class<T> screen, String categoryId, String categoryName) {
        // commit writes synchronously, so onCreate of the activity built next already sees the
        // category.
        prefs().edit().putString("current_category_id", categoryId).putString("current_category_name", categoryName).commit();
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("image", "drink_caramel")).setup().get();
        idle();
        return activity;
    }

    /** The item views that the list's RecyclerView holds. */
    static ViewGroup rows(Activity activity, int recyclerId) {
        RecyclerView list = activity.findViewById(recyclerId);
        // The rows are taken two levels down: the RecyclerView's first child, then that view's
        // first child, whose children are treated as the list's items.
        return (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
    }

    static String text(View row, int id) {
        // Throws if the id is missing or is not a TextView, which fails the test at that point.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static Intent next() {
        // Pops one recorded activity start per call and returns null once none remain, so a
        // click's intent must be read before the next click's.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void frappuccinosListsSubCategoriesAndATapOpensItsDrinks() {
        ((View) MainScreenTest.withText(MainScreenTest.start().binding.recyclerView, "Frappuccinos").getParent()).performClick();
        FrappuccinosActivity activity = Robolectric.buildActivity(FrappuccinosActivity.class, next()).setup().get();
        assertEquals("Frappuccinos", ((CollapsingToolbarLayout) activity.findViewById(R.id.collapsingToolbarFrappuccinos)).getTitle());
        ViewGroup rows = rows(activity, R.id.recyclerFrappuccinos);
        // The third row, index 2, maps to category id "F3" as asserted below.
        assertEquals(12, rows.getChildCount());
        View third = rows.getChildAt(2);
        assertEquals("Vanilla Bean Frappuccino", text(third, R.id.textCategory));

        third.findViewById(R.id.rowCategory).performClick();
        assertEquals("F3", prefs().getString("current_category_id", null));
        assertEquals("Vanilla Bean Frappuccino", prefs().getString("current_category_name", null));
        Intent intent = next();
        assertEquals(DrinksActivity.class.getName(), intent.getComponent().getClassName());

        DrinksActivity drinks = Robolectric.buildActivity(DrinksActivity.class, intent).setup().get();
        // The drinks list opened from that intent shows the tapped sub-category as its first
        // drink.
        assertEquals("Vanilla Bean Frappuccino", text(rows(drinks, R.id.recyclerDrinks).getChildAt(0), R.id.textDescription));
    }

    @Test
    public void drinksListTheStoredCategoryAndTheBackIconAtTaskRootOpensMain() {
        DrinksActivity activity = open(DrinksActivity.class, "2", "Iced Coffee");
        assertEquals("Iced Coffee", ((CollapsingToolbarLayout) activity.findViewById(R.id.collapsingToolbarDrinks)).getTitle());
        ViewGroup rows = rows(activity, R.id.recyclerDrinks);
        assertEquals(3, rows.getChildCount());
        assertEquals("Caramel Iced Coffee", text(rows.getChildAt(1), R.id.textDescription));

        // The activity counts as the task root here, unlike the next-but-one test, so back starts
        // MainActivity as well as finishing.
        activity.findViewById(R.id.imageBack).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void frapDrinksListTheStoredCategoryAndBackAtTaskRootOpensMain() {
        FrapDrinksActivity activity = open(FrapDrinksActivity.class, "F1", "Caramel Frappuccino");
        ViewGroup rows = rows(activity, R.id.recyclerDrinks);
        assertEquals("Caramel Light Frappuccino", text(rows.getChildAt(1), R.id.textDescription));

        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backBelowTheTaskRootOnlyLeaves() {
        DrinksActivity activity = open(DrinksActivity.class, "3", "Hot Coffee");
        // Below the task root, back only finishes: no start is recorded.
        shadowOf(activity).setIsTaskRoot(false);
        activity.findViewById(R.id.imageBack).performClick();
        assertNull(next());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLockedDrinkOpensTheDrinksPaywallWithItsImage() {
        DrinksActivity activity = open(DrinksActivity.class, "2", "Iced Coffee");
        ViewGroup rows = rows(activity, R.id.recyclerDrinks);
        // Row 0 is free and row 2 is premium for category "2" without a purchase.
        View free = rows.getChildAt(0), premium = rows.getChildAt(2);
        assertEquals(View.GONE, free.findViewById(R.id.cardBadge).getVisibility());
        assertEquals(View.VISIBLE, premium.findViewById(R.id.cardBadge).getVisibility());
        assertEquals(R.drawable.ic_lock, shadowOf(((ImageView) premium.findViewById(R.id.imageBadge)).getDrawable()).getCreatedFromResId());
        assertEquals(activity.getColor(R.color.premium_text), ((TextView) premium.findViewById(R.id.textDescription)).getCurrentTextColor());

        premium.findViewById(R.id.rowDrink).performClick();
        Intent intent = next();
        assertEquals(InAppBillingDrinksActivityWeekly.class.getName(), intent.getComponent().getClassName());
        // The paywall gets the locked drink's own image, not the "drink_caramel" extra the list
        // was opened with.
        assertEquals("drink_vanilla", intent.getStringExtra("image"));
    }

    @Test
    public void withPremiumEveryDrinkIsUnlockedAndOpensItsRecipe() {
        BillingClient.testRecordPaidPurchase(RuntimeEnvironment.getApplication(), "premium_weekly");
        // The app grants premium when an activity resumes (MyApplication's purchase query); the next list shows it.
        open(DrinksActivity.class, "2", "Iced Coffee");
        assertTrue(prefs().getBoolean("is_premium_active", false));

        // A second, fresh list is built because only an activity created after the grant shows the
        // drink as unlocked.
        View premium = rows(open(DrinksActivity.class, "2", "Iced Coffee"), R.id.recyclerDrinks).getChildAt(2);
        assertEquals(View.GONE, premium.findViewById(R.id.cardBadge).getVisibility());
        premium.findViewById(R.id.rowDrink).performClick();
        Intent intent = next();
        assertEquals(InstructionsActivity.class.getName(), intent.getComponent().getClassName());
        // The recipe intent still marks the drink as premium; only the lock is lifted.
        assertTrue(intent.getBooleanExtra("isDrinkPremium", false));
        assertEquals("drink_vanilla", prefs().getString("current_drink_name", null));
    }

    @Test
    public void aFreeDrinkOpensItsRecipeUnderAnInterstitialThatIsThenReloaded() {
        // Ads are switched on before the list is built, so its adapter has an interstitial loaded
        // by the time open returns.
        prefs().edit().putBoolean("rc_show_ad", true).commit();
        FrapDrinksActivity activity = open(FrapDrinksActivity.class, "F2", "Mocha Frappuccino");
        ItemAdapter adapter = (ItemAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerDrinks)).getAdapter();
        // The reference is kept so the assertion at the end can prove a new ad object replaced it.
        Object shown = adapter.interstitialAd;
        assertNotNull(shown);

        rows(activity, R.id.recyclerDrinks).getChildAt(0).findViewById(R.id.rowDrink).performClick();
        assertEquals(InstructionsActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("drink_mocha", prefs().getString("current_drink_name", null));
        // Lets the posted reload finish before checking the adapter's new ad.
        idle();
        assertNotNull(adapter.interstitialAd);
        assertNotSame(shown, adapter.interstitialAd);
    }
}
