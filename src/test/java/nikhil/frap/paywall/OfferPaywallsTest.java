/*
 * Robolectric tests that open four offer paywalls, tap their buttons and check prices, dialogs,
 * restarts and stored flags. Billing is steered by BillingClient.testRecordPaidPurchase: a product
 * recorded as paid beforehand makes its flow succeed, otherwise the store cancels. The screens
 * share the "Frap" preferences with the rest of the app: a paid flow sets "is_premium_active", the
 * offer screens record "is_app_launched", "discount_ends" picks the regular plan over the
 * discount, and "countdown_millis" feeds the countdown service. Every step is followed by idling
 * the main looper because store answers, dialogs and animations are posted there rather than run
 * inline.
 */
package nikhil.frap.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import nikhil.frap.HelperClass.CountDownTimerService;
import nikhil.frap.InAppBillingActivity.InAppBillingActivity3Months;
import nikhil.frap.InAppBillingActivity.InAppBillingActivityWeekly;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity3Months;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivityWeekly;
import nikhil.frap.InstructionsActivity.InstructionsActivity;
import nikhil.frap.R;
import nikhil.frap.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The countdown offer paywalls (three months, weekly) and the drink recipe paywalls. The weekly
 * offer is opened as MainActivity opens it, the weekly drink paywall with the drink image that a
 * tap on a locked drink passes, the two others directly with the extras they read.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferPaywallsTest {
    /**
     * Ordered so that subList(2, 4) picks the two drink paywalls.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(InAppBillingActivity3Months.class,
            InAppBillingActivityWeekly.class, InAppBillingDrinksActivity3Months.class, InAppBillingDrinksActivityWeekly.class);
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds through resume and runs the zero-delay posted work, so the store prices asked for
     * during setup are on screen when this returns.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        T paywall = Robolectric.buildActivity(screen, intent).setup().get();
        idle(0);
        return paywall;
    }

    private <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(app, screen).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Drink paywalls read the "image" extra for their header picture; the offer screens get
        // only FLAG_ACTIVITY_NEW_TASK.
        return open(screen, screen.getSimpleName().contains("Drinks") ? intent.putExtra("image", "drink_matcha") : intent);
    }

    /**
     * idleFor advances the main-looper clock by the given time and runs each task due by then; 0
     * runs only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("Frap", 0);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void eachScreenShowsTheStorePricesOfItsPlans() {
        // Each price line ends in the plan's period, then a comma after the old price and a full
        // stop after the new one.
        String months = "/" + app.getString(R.string.period_three_months);
        String week = "/" + app.getString(R.string.period_week);
        InAppBillingActivity3Months offer = open(InAppBillingActivity3Months.class);
        // Three months: old $24.99, new $14.99; a week: old $2.99, new $1.99.
        assertEquals("$24.99" + months + ",", text(offer.binding.oldPriceText));
        assertEquals("$14.99" + months + ".", text(offer.binding.secondNewPriceText));
        InAppBillingActivityWeekly weekly = open(InAppBillingActivityWeekly.class);
        assertEquals("$2.99" + week + ",", text(weekly.binding.secondOldPriceText));
        assertEquals("$1.99" + week + ".", text(weekly.binding.newPriceText));
        InAppBillingDrinksActivity3Months drink = open(InAppBillingDrinksActivity3Months.class);
        assertEquals("$24.99" + months + ",", text(drink.binding.oldPriceText));
        assertEquals("$14.99" + months + ".", text(drink.binding.newPriceText));
        InAppBillingDrinksActivityWeekly drinkWeekly = open(InAppBillingDrinksActivityWeekly.class);
        assertEquals("$2.99" + week + ",", text(drinkWeekly.binding.oldPriceText));
        assertEquals("$1.99" + week + ".", text(drinkWeekly.binding.newPriceText));
    }

    /** The store cancels an unpaid flow, which closes the loading dialog; an offer token of another product would leave it up. */
    private static void buyUnpaid(Activity paywall, View button) {
        button.performClick();
        // The loading dialog is up as soon as the tap returns, before the store answers.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The cancel arrives once the looper runs; the dialog must then be closed and the paywall
        // still open.
        idle(0);
        assertFalse(paywall.getLocalClassName(), loading.isShowing());
        assertFalse(paywall.isFinishing());
    }

    @Test
    public void buyOpensTheStoreWithAProductAndItsOwnOfferAndACancelGrantsNothing() {
        InAppBillingActivity3Months offer = open(InAppBillingActivity3Months.class);
        // The three-month offer's secondary button and the weekly offer's first option are the buy
        // paths tried without payment.
        buyUnpaid(offer, offer.binding.secondaryButton);
        InAppBillingActivityWeekly weekly = open(InAppBillingActivityWeekly.class);
        buyUnpaid(weekly, weekly.binding.firstOptionButton);
        InAppBillingDrinksActivity3Months drink = open(InAppBillingDrinksActivity3Months.class);
        buyUnpaid(drink, drink.binding.btnPurchase);
        InAppBillingDrinksActivityWeekly drinkWeekly = open(InAppBillingDrinksActivityWeekly.class);
        buyUnpaid(drinkWeekly, drinkWeekly.binding.btnPurchase);
        assertFalse(prefs().getBoolean("is_premium_active", false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private void buyPaid(Activity paywall, View button, boolean recordsLaunch) {
        // Clears both flags so the asserts see only what this purchase writes.
        prefs().edit().remove("is_premium_active").remove("is_app_launched").commit();
        button.performClick();
        idle(0);
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
        // The restart must carry both flags; it may carry others too, hence the mask before
        // comparing.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(flags, restart.getFlags() & flags);
        assertTrue(paywall.isFinishing());
        assertEquals(app.getString(R.string.purchase_success), ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean("is_premium_active", false));
        assertEquals(recordsLaunch, prefs().getBoolean("is_app_launched", false));
    }

    @Test
    public void aPaidOfferIsAcknowledgedGrantsPremiumAndRestartsTheApp() {
        // The discounted three-month product is recorded as paid before the screen opens, so the
        // primary button's flow succeeds and the launch is recorded.
        BillingClient.testRecordPaidPurchase(app, "premium_3months_discount");
        InAppBillingActivity3Months offer = open(InAppBillingActivity3Months.class);
        buyPaid(offer, offer.binding.primaryButton, true);
        // Once the offer has ended, the regular week is sold
        prefs().edit().putBoolean("discount_ends", true).commit();
        BillingClient.testRecordPaidPurchase(app, "premium_weekly");
        InAppBillingActivityWeekly weekly = open(InAppBillingActivityWeekly.class);
        buyPaid(weekly, weekly.binding.secondOptionButton, true);
    }

    @Test
    public void aPaidDrinkPlanGrantsPremiumWithoutRecordingTheLaunch() {
        // The drink screens sell the same two products but leave "is_app_launched" unset.
        BillingClient.testRecordPaidPurchase(app, "premium_3months_discount");
        InAppBillingDrinksActivity3Months drink = open(InAppBillingDrinksActivity3Months.class);
        buyPaid(drink, drink.binding.btnPurchase, false);
        prefs().edit().putBoolean("discount_ends", true).commit();
        BillingClient.testRecordPaidPurchase(app, "premium_weekly");
        InAppBillingDrinksActivityWeekly drinkWeekly = open(InAppBillingDrinksActivityWeekly.class);
        buyPaid(drinkWeekly, drinkWeekly.binding.btnPurchase, false);
    }

    @Test
    public void closeAndBackLeaveAndTheOfferScreensRecordTheLaunch() {
        InAppBillingActivity3Months offer = open(InAppBillingActivity3Months.class);
        // Closing the three-month offer finishes it and records the launch; back on the weekly
        // offer does the same.
        offer.binding.closeButton.performClick();
        assertTrue(offer.isFinishing());
        assertTrue(prefs().getBoolean("is_app_launched", false));
        // Cleared between screens so each assert sees only that screen's write.
        prefs().edit().clear().commit();
        InAppBillingActivityWeekly weekly = open(InAppBillingActivityWeekly.class);
        weekly.onBackPressed();
        assertTrue(weekly.isFinishing());
        assertTrue(prefs().getBoolean("is_app_launched", false));
        // With isHardPaywall set, the weekly offer hides its close button.
        Intent hard = new Intent(app, InAppBillingActivityWeekly.class).putExtra("isHardPaywall", true);
        assertEquals(View.GONE, open(InAppBillingActivityWeekly.class, hard).binding.closeButton.getVisibility());
        prefs().edit().clear().commit();
        InAppBillingDrinksActivity3Months drink = open(InAppBillingDrinksActivity3Months.class);
        drink.binding.btnCancel.performClick();
        assertTrue(drink.isFinishing());
        InAppBillingDrinksActivityWeekly drinkWeekly = open(InAppBillingDrinksActivityWeekly.class);
        drinkWeekly.onBackPressed();
        assertTrue(drinkWeekly.isFinishing());
        // Neither drink screen records the launch on cancel or back.
        assertFalse(prefs().getBoolean("is_app_launched", false));
    }

    @Test
    public void theCountdownReachingZeroEndsTheDiscountOnEveryOfferScreen() {
        for (Class<? extends Activity> screen : SCREENS) {
            // 1500 ms left and the discount still running; each screen starts the countdown
            // service when it opens.
            prefs().edit().putBoolean("discount_ends", false).putLong("countdown_millis", 1500).commit();
            Activity paywall = open(screen);
            View ended = paywall.findViewById(screen.getSimpleName().contains("Drinks") ? R.id.tvDiscountDays : R.id.discountViewA);
            assertEquals(View.GONE, ended.getVisibility());
            // Robolectric only records startService, so the test builds and starts the service
            // itself from the recorded intent.
            Intent service = shadowOf(app).getNextStartedService();
            assertEquals(CountDownTimerService.class.getName(), service.getComponent().getClassName());
            Robolectric.buildService(CountDownTimerService.class, service).create().startCommand(0, 1);
            // After one second 500 ms remain, so the ended view stays hidden; the next second
            // passes zero, "discount_ends" is set and the view turns visible.
            idle(1000);
            assertTrue(prefs().getLong("countdown_millis", 0) > 0);
            assertEquals(View.GONE, ended.getVisibility());
            idle(1000);
            assertTrue(prefs().getBoolean("discount_ends", false));
            assertEquals(screen.getSimpleName(), View.VISIBLE, ended.getVisibility());
        }
        // With the discount ended, the weekly offer shows its after-offer details and starts no
        // countdown service.
        InAppBillingActivityWeekly later = open(InAppBillingActivityWeekly.class);
        assertEquals(View.VISIBLE, later.binding.viewafterofferDetails2.getVisibility());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void carouselsShowTheDrinksAndStepOnWhileTheBuyButtonPulses() {
        // Animation frames then follow the clock, so the pulse can be seen halfway
        ShadowChoreographer.setPaused(true);
        InAppBillingDrinksActivity3Months drink = open(InAppBillingDrinksActivity3Months.class);
        // The header image is the one named by the "image" extra.
        assertEquals(R.drawable.drink_matcha, shadowOf(drink.binding.imgRecipe.getDrawable()).getCreatedFromResId());
        ImageView first = drink.binding.firstRecycler.findViewById(R.id.productImage);
        assertEquals(R.drawable.drink_caramel, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertEquals(12, drink.binding.fourthRecycler.getAdapter().getItemCount());
        // Two 150 ms steps bring the pulse to where the button is scaled above 1.
        idle(150);
        idle(150);
        assertTrue(drink.binding.btnPurchase.getScaleX() > 1f);
        // computeScroll is what drawing a frame does with a smooth scroll under way
        HorizontalScrollView row = (HorizontalScrollView) drink.binding.firstRecycler.getChildAt(0);
        idle(3000);
        // computeScroll moves the smooth scroll to the current clock; a larger scrollX after 3
        // more seconds shows the carousel stepped on.
        row.computeScroll();
        int scrolled = row.getScrollX();
        idle(3000);
        row.computeScroll();
        assertTrue(row.getScrollX() > scrolled);
        InAppBillingActivity3Months offer = open(InAppBillingActivity3Months.class);
        TextView premium = offer.binding.listLeft.findViewById(R.id.productName);
        // The three-month offer's left list holds three items, the first named after a drink.
        assertEquals(3, offer.binding.listLeft.getAdapter().getItemCount());
        assertEquals("Matcha Frappuccino", text(premium));
    }

    @Test
    public void watchingTheExitAdOpensTheRecipeInsteadOfThePaywall() {
        prefs().edit().putBoolean("rc_show_ad", true).commit();
        // Only the two drink paywalls, indexes 2 and 3 of SCREENS, are tried here.
        for (Class<? extends Activity> screen : SCREENS.subList(2, 4)) {
            Activity paywall = open(screen);
            // With ads on, back leaves the paywall open and shows the exit-ad dialog instead.
            paywall.onBackPressed();
            assertFalse(paywall.isFinishing());
            ShadowDialog.getLatestDialog().findViewById(R.id.exitAdCardView).performClick();
            // Five seconds covers the ad, after which the recipe screen opens and the paywall
            // finishes.
            idle(5000);
            Intent recipe = shadowOf(app).getNextStartedActivity();
            assertEquals(InstructionsActivity.class.getName(), recipe.getComponent().getClassName());
            assertTrue(paywall.isFinishing());
        }
    }
}
