/*
 * Robolectric tests that open each older paywall with the "image" extra, read store prices from
 * its views, tap its buy card and check the restart and stored flags that follow. A paid flow is
 * set up with BillingClient.testRecordPaidPurchase before the screen opens; without one the store
 * cancels, which the weekly screens log under the InAppBilling tag and the discount screen answers
 * by closing its loading dialog. The weekly and drink screens show the VIP toast and leave
 * "is_app_launched" unset, while the discount screen shows the purchase-success toast and records
 * the launch.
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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;

import java.time.Duration;

import nikhil.frap.InAppBillingActivity.DiscountActivity;
import nikhil.frap.InAppBillingActivity.InAppBillingActivity;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity;
import nikhil.frap.R;
import nikhil.frap.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The older weekly paywall, the older drink paywall and the discount paywall, which nothing in the
 * app opens: each is started directly with the extras it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class OldPaywallsTest {
    /**
     * Trial text the two weekly screens build around the weekly store price.
     */
    private static final String TRIAL = "Free for 3 days,\nThen $2.99/week. Cancel Anytime";
    /**
     * Toast shown after a paid weekly purchase.
     */
    private static final String VIP = "You are Subscribed to weekly VIP plan";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every screen gets drink_matcha; only the drink screen shows it.
     */
    private <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(app, screen).putExtra("image", "drink_matcha");
        T paywall = Robolectric.buildActivity(screen, intent).setup().get();
        idle(0);
        return paywall;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("Frap", 0);
    }

    private static String text(Activity paywall, int id) {
        return ((TextView) paywall.findViewById(id)).getText().toString();
    }

    @Test
    public void eachScreenShowsTheStorePriceOfItsPlan() {
        assertEquals(TRIAL, text(open(InAppBillingActivity.class), R.id.textTrial));
        InAppBillingDrinksActivity drink = open(InAppBillingDrinksActivity.class);
        assertEquals(TRIAL, text(drink, R.id.textTrial));
        assertEquals(R.drawable.drink_matcha, shadowOf(((ImageView) drink.findViewById(R.id.imageDrink)).getDrawable()).getCreatedFromResId());
        DiscountActivity discount = open(DiscountActivity.class);
        // premium_sub costs $8.99 for three months
        assertEquals(app.getString(R.string.monthly_price, "$3.00"), text(discount, R.id.textMonthlyPrice));
        Spanned prices = (Spanned) ((TextView) discount.findViewById(R.id.textPrices)).getText();
        assertEquals(app.getString(R.string.offer_prices, "$14.99", "$8.99"), prices.toString());
        // Only the old price, $14.99, is struck through; the first strikethrough span must cover
        // exactly that text.
        StrikethroughSpan struck = prices.getSpans(0, prices.length(), StrikethroughSpan.class)[0];
        assertEquals("$14.99", prices.subSequence(prices.getSpanStart(struck), prices.getSpanEnd(struck)).toString());
    }

    /** The store cancels a flow that nobody paid for; the weekly screens log it. */
    private void buyUnpaidWeekly(Class<? extends Activity> screen) {
        // Cleared so the cancel line searched for comes from this flow.
        ShadowLog.clear();
        Activity paywall = open(screen);
        paywall.findViewById(R.id.cardSubscribe).performClick();
        idle(0);
        assertTrue(ShadowLog.getLogsForTag("InAppBilling").stream().anyMatch(log -> log.msg.equals("USER_CANCELED Invoked")));
        assertFalse(paywall.isFinishing());
    }

    @Test
    public void buyOpensTheStoreAndACancelGrantsNothing() {
        buyUnpaidWeekly(InAppBillingActivity.class);
        buyUnpaidWeekly(InAppBillingDrinksActivity.class);
        DiscountActivity discount = open(DiscountActivity.class);
        discount.binding.cardView.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle(0);
        // The cancel closes the dialog; an offer token of the other product would leave it up.
        assertFalse(loading.isShowing());
        assertFalse(discount.isFinishing());
        assertFalse(prefs().getBoolean("is_premium_active", false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private void buyPaid(Class<? extends Activity> screen, String toast, boolean recordsLaunch) {
        Activity paywall = open(screen);
        // The app's own purchase check on resume saw the purchase; only the screen's grant counts here.
        prefs().edit().clear().commit();
        paywall.findViewById(R.id.cardSubscribe).performClick();
        idle(0);
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(flags, restart.getFlags() & flags);
        assertTrue(paywall.isFinishing());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean("is_premium_active", false));
        assertEquals(recordsLaunch, prefs().getBoolean("is_app_launched", false));
    }

    @Test
    public void aPaidWeeklyPlanGrantsPremiumRestartsTheAppAndIsRestoredLater() {
        // Recorded as paid but not yet acknowledged; the first screen acknowledges it and logs
        // response 0, BillingResponseCode.OK.
        BillingClient.testRecordPaidPurchase(app, "premium_weekly");
        buyPaid(InAppBillingActivity.class, VIP, false);
        assertTrue(ShadowLog.getLogsForTag("InAppBilling").stream().anyMatch(log -> log.msg.equals("Acknowledge response: 0")));
        // Acknowledged now, so the store answers the next flow with ITEM_ALREADY_OWNED.
        buyPaid(InAppBillingDrinksActivity.class, VIP, false);
    }

    @Test
    public void aPaidDrinkPlanGrantsPremiumAndRestartsTheApp() {
        BillingClient.testRecordPaidPurchase(app, "premium_weekly");
        buyPaid(InAppBillingDrinksActivity.class, VIP, false);
    }

    @Test
    public void aPaidDiscountIsAcknowledgedGrantsPremiumAndRecordsTheLaunch() {
        // The discount screen sells premium_sub.
        BillingClient.testRecordPaidPurchase(app, "premium_sub");
        buyPaid(DiscountActivity.class, app.getString(R.string.purchase_success), true);
    }

    @Test
    public void closeAndBackLeaveAndTheDiscountRecordsTheLaunch() {
        InAppBillingActivity weekly = open(InAppBillingActivity.class);
        weekly.findViewById(R.id.imageBack).performClick();
        assertTrue(weekly.isFinishing());
        InAppBillingActivity weeklyBack = open(InAppBillingActivity.class);
        weeklyBack.onBackPressed();
        assertTrue(weeklyBack.isFinishing());
        InAppBillingDrinksActivity drink = open(InAppBillingDrinksActivity.class);
        drink.findViewById(R.id.imageBack).performClick();
        assertTrue(drink.isFinishing());
        // The weekly screens finish on close and back without recording the launch; only the
        // discount's close records it.
        assertFalse(prefs().getBoolean("is_app_launched", false));
        DiscountActivity discount = open(DiscountActivity.class);
        discount.findViewById(R.id.frameClose).performClick();
        assertTrue(discount.isFinishing());
        assertTrue(prefs().getBoolean("is_app_launched", false));
    }

    /** Draws the screen, which moves a carousel's smooth scroll on, and tells how far the list has scrolled. */
    private static int scrolled(Activity paywall, RecyclerView list) {
        View screen = paywall.getWindow().getDecorView();
        // createBitmap needs a nonzero width and height, which the decor view laid out by setup
        // supplies.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        screen.draw(canvas);
        // The first draw starts the frame; drawing again half a second later moves the smooth
        // scroll on by that much time.
        idle(500);
        screen.draw(canvas);
        // The list's first child is the horizontally scrolled row, whose scrollX is returned.
        return list.getChildAt(0).getScrollX();
    }

    @Test
    public void carouselsShowTheDrinksAndStepOnWhileTheBuyCardPulses() {
        // Animation frames follow the clock instead of running all at once.
        ShadowChoreographer.setPaused(true);
        InAppBillingActivity weekly = open(InAppBillingActivity.class);
        InAppBillingDrinksActivity drink = open(InAppBillingDrinksActivity.class);
        for (RecyclerView list : new RecyclerView[] {weekly.binding.firstRecycler, weekly.binding.fourthRecycler, drink.binding.firstRecycler, drink.binding.fourthRecycler}) {
            // Each carousel lists 12 drinks with a picture and no name.
            assertEquals(12, list.getAdapter().getItemCount());
            ImageView first = list.findViewById(R.id.productImage);
            assertTrue(shadowOf(first.getDrawable()).getCreatedFromResId() != 0);
            assertEquals(View.GONE, list.findViewById(R.id.productName).getVisibility());
        }
        float largest = 1f;
        for (int step = 0; step < 4; step++) {
            idle(150);
            // Keeps the largest of the smaller of the two scales, weekly X and drink Y, so both
            // cards must pass 1.04 at the same 150 ms sample.
            largest = Math.max(largest, Math.min(weekly.binding.subscribeCard.getScaleX(), drink.binding.subscribeCard.getScaleY()));
        }
        assertTrue(largest > 1.04f);
        int weeklyShown = scrolled(weekly, weekly.binding.fourthRecycler);
        int drinkShown = scrolled(drink, drink.binding.fourthRecycler);
        // 2.5 seconds later both carousels must have moved further on.
        idle(2500);
        assertTrue(scrolled(weekly, weekly.binding.fourthRecycler) > weeklyShown);
        assertTrue(scrolled(drink, drink.binding.fourthRecycler) > drinkShown);
    }
}
