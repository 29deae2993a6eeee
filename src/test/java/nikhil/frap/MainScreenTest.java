/*
 * Robolectric tests for the main screen: category tiles, toolbar premium item, offer tiles, native
 * ad, the in-app update prompt and the downloaded-update snackbar. The update manager's
 * availability and install status are static fields, so @Before resets them and each update test
 * then raises them before starting MainActivity. Every start builds the activity through setup and
 * idles the main looper, so work posted at launch has run before assertions. Preferences written
 * in one step carry over to later starts in the same test.
 */
package nikhil.frap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.listeners.UpdateCheckListener;
import appupdate.UpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateManager;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAdEngine;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import nikhil.frap.DrinksActivity.DrinksActivity;
import nikhil.frap.FrappuccinosActivity.FrappuccinosActivity;
import nikhil.frap.InAppBillingActivity.InAppBillingActivityWeekly;
import nikhil.frap.SettingsActivity.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    Application app;
    SharedPreferences frap;

    /**
     * Static state carries from test to test, so this runs first in each one: no cached component,
     * availability 1 and install status 0, which the tests here treat as no update.
     */
    @Before
    public void noUpdateYet() {
        app = RuntimeEnvironment.getApplication();
        frap = app.getSharedPreferences("Frap", 0);
        UpdateManagerFactory.component = null;
        AppUpdateManager.availability = 1;
        AppUpdateManager.installStatus = 0;
    }

    static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static String next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class name of the next recorded start, or null when nothing was started. Each call
        // consumes one start.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The match is on contained text, ignoring case, and only the first hit is returned, or
        // null when none match.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void categoryTileOpensItsDrinks() {
        MainActivity main = start();
        ((View) withText(main.binding.recyclerView, "Frappuccinos").getParent()).performClick();
        assertEquals(FrappuccinosActivity.class.getName(), next());
        // The first logged analytics event is named after the tapped category.
        assertEquals("category_Frappuccinos", FirebaseAnalytics.getInstance(app).client.events.get(0).first);
        ((View) withText(main.binding.recyclerView, "Tea").getParent()).performClick();
        assertEquals(DrinksActivity.class.getName(), next());
        // Opening the Tea list stores id "4" and its name, as the list screens expect before they
        // read them.
        assertEquals("4", frap.getString("current_category_id", null));
        assertEquals("Tea", frap.getString("current_category_name", null));
    }

    @Test
    public void toolbarMenuOpensPaywallUnlessPremium() {
        Menu menu = start().binding.toolbar.getMenu();
        assertTrue(menu.findItem(R.id.menuPremium).isVisible());
        menu.performIdentifierAction(R.id.menuPremium, 0);
        assertEquals(InAppBillingActivityWeekly.class.getName(), next());
        frap.edit().putBoolean("is_premium_active", true).commit();
        // The premium flag is read when the menu is built, so a fresh start is needed to see the
        // item hidden.
        assertFalse(start().binding.toolbar.getMenu().findItem(R.id.menuPremium).isVisible());
    }

    @Test
    public void paywallOpensOnLaterLaunchesOnly() {
        // The first launch in a test opens nothing. The second start, with preferences kept, opens
        // the weekly paywall and records that it did.
        start();
        assertNull(next());
        start();
        assertEquals(InAppBillingActivityWeekly.class.getName(), next());
        assertTrue(frap.getBoolean("second_open_invoked", false));
    }

    @Test
    public void offerTilesDoTheirJobs() {
        MainActivity main = start();
        main.findViewById(R.id.rowSupport).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_close).performClick();
        assertFalse(dialog.isShowing());

        main.findViewById(R.id.rowShare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // A share goes through a chooser, and the real share intent rides inside it as
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.lets_get_drunk) + ": https://links.example/invite", share.getStringExtra(Intent.EXTRA_TEXT));

        main.findViewById(R.id.rowFeedback).performClick();
        // The review flow completes on the main looper, so it is idled before its log line is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("PlayCore").get(0).msg.startsWith("launchReviewFlow(nikhil.frap)"));

        main.findViewById(R.id.rowSettings).performClick();
        assertEquals(SettingsActivity.class.getName(), next());
    }

    @Test
    public void nativeAdShowsOnlyWhenAdsAreOn() {
        frap.edit().putBoolean("rc_show_ad", true).commit();
        MainActivity main = start();
        assertTrue(((FrameLayout) main.findViewById(R.id.ad_frame)).getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, main.binding.shimmerInclude.shimmer.getVisibility());
        assertEquals(View.VISIBLE, main.binding.adLayout.getVisibility());
        // An ad without an icon is shown too.
        new UpdateCheckListener(main, 2).onNativeAdLoaded(new NativeAd("No icon", new NativeAdEngine("Body", "Open"), null));
        assertEquals(View.VISIBLE, main.binding.adLayout.getVisibility());
        assertNotNull(withText(main.findViewById(R.id.ad_frame), "No icon"));

        frap.edit().putBoolean("rc_show_ad", false).commit();
        // With ads off, a new start hides the whole list container instead of showing the shimmer.
        assertEquals(View.GONE, start().binding.listContainer.getVisibility());
    }

    @Test
    public void availableUpdateStartsTheFlowOnceADay() {
        // Availability 2 is the value under which a start here launches the update flow with
        // request code 21.
        AppUpdateManager.availability = 2;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(21, shadowOf(main).getLastIntentSenderRequest().requestCode);
        assertTrue(main.updateManager.installStateRegistry.listeners.contains(main.updateListener));
        // Pausing and stopping the activity removes the install-state listener it registered.
        controller.pause().stop();
        assertFalse(main.updateManager.installStateRegistry.listeners.contains(main.updateListener));

        // A second start in the same day gets no update request.
        assertNull(shadowOf(start()).getLastIntentSenderRequest());
    }

    @Test
    public void updatePromptReturnsADayLaterInTheAfternoon() {
        // Local time is pinned to 15:xx, which a 12-hour clock would read back as 03:xx.
        TimeZone saved = TimeZone.getDefault();
        // Works out the zone offset that puts local time at 15:xx. With UTC at 20:xx, floorMod(-5,
        // 24) gives 19, which is over 12, so it becomes -5 and the format yields "GMT-05:00". With
        // UTC at 03:xx it gives "GMT+12:00".
        int offset = Math.floorMod(15 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY), 24);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offset > 12 ? offset - 24 : offset)));
        try {
            // The stored date is 25 hours, or 90,000,000 ms, in the past and is written with a
            // 24-hour HH pattern in the pinned zone.
            String dayAgo = new SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 25 * 3600_000L));
            frap.edit().putBoolean("is_update_showed", true).putString("update_showed_date", dayAgo).commit();
            AppUpdateManager.availability = 2;
            assertNotNull(shadowOf(start()).getLastIntentSenderRequest());
        } finally {
            // Restored in finally so the pinned zone cannot leak into later tests even if the
            // assertion fails.
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void downloadedUpdateSnackbarRestartsTheApp() {
        // Install status 11 makes the start show the downloaded-update snackbar.
        AppUpdateManager.installStatus = 11;
        MainActivity main = start();
        View root = main.getWindow().getDecorView();
        assertNotNull(withText(root, "An update has just been downloaded."));
        TextView restart = (TextView) withText(root, "RESTART");
        assertEquals(app.getColor(R.color.snackbar_action), restart.getCurrentTextColor());

        restart.performClick();
        // The restart runs from posted work, so the looper is idled before the start is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        // CLEAR_TASK makes StartActivity begin a fresh task instead of stacking on the old
        // screens.
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(withText(root, "An update has just been downloaded."));
    }
}
