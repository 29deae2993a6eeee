/*
 * Robolectric tests that drive the settings screen through its view binding and read back its
 * effects: the activity each row starts, the values written to the "Frap" preferences, and the
 * text shown after a language is picked. start() and click() idle the main looper after building
 * or tapping, so posted work runs before the asserts. click() returns the next started activity
 * intent, or null when none was started. Every screen in a test reads the same preferences file,
 * so a value written early changes what later screens show.
 */
package nikhil.frap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import layout.ContentSettingsBinding;

import nikhil.frap.InAppBillingActivity.InAppBillingActivityWeekly;
import nikhil.frap.SettingsActivity.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Fetched again before each test by prefs(), since Robolectric gives every test a fresh
     * application.
     */
    Application app;
    SharedPreferences frap;

    @Before
    public void prefs() {
        app = RuntimeEnvironment.getApplication();
        // Mode 0 is Context.MODE_PRIVATE, the same file the screens read the premium flag and
        // language from.
        frap = app.getSharedPreferences("Frap", 0);
    }

    /**
     * Builds the activity through create, start and resume, then runs anything posted to the main
     * looper so the screen reflects the stored preferences.
     */
    static SettingsActivity start() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /**
     * getNextStartedActivity removes the intent it returns from Robolectric's queue, so each call
     * sees only what its own tap started.
     */
    static Intent click(android.view.View row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void mugRotatesOneAVisitAndVersionTellsThePlan() {
        // Nothing is stored yet, so this first open shows the free plan in the version line.
        ContentSettingsBinding first = start().binding.content;
        assertEquals(R.drawable.mug1, shadowOf(first.mugImage.getDrawable()).getCreatedFromResId());
        assertEquals(app.getString(R.string.settings_title), first.titleText.getText().toString());
        assertEquals("~ v1.0 " + app.getString(R.string.version_free), first.versionText.getText().toString());

        // commit() writes synchronously, so the next start() already reads the premium flag.
        frap.edit().putBoolean("is_premium_active", true).commit();
        ContentSettingsBinding second = start().binding.content;
        assertEquals(R.drawable.mug2, shadowOf(second.mugImage.getDrawable()).getCreatedFromResId());
        assertEquals("~ v1.0 " + app.getString(R.string.version_premium), second.versionText.getText().toString());
    }

    @Test
    public void rowsAndBackIconDoTheirJobs() {
        SettingsActivity settings = start();
        ContentSettingsBinding content = settings.binding.content;
        assertEquals(InAppBillingActivityWeekly.class.getName(), click(content.cardView).getComponent().getClassName());
        // The eighth row starts a chooser, so the share intent is the one wrapped in its
        // EXTRA_INTENT extra.
        Intent share = click(content.eighthRow).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.lets_get_drunk) + ": https://links.example/invite", share.getStringExtra(Intent.EXTRA_TEXT));
        // The review row is checked through the first PlayCore log entry rather than a started
        // intent.
        click(content.fifthRow);
        assertTrue(ShadowLog.getLogsForTag("PlayCore").get(0).msg.startsWith("launchReviewFlow(nikhil.frap)"));
        assertEquals("https://links.example/terms", click(content.seventhRow).getDataString());
        assertEquals("https://links.example/privacy", click(content.secondRow).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=nikhil.frap", click(content.thirdRow).getDataString());
        Intent mail = click(content.firstRow);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@links.example", mail.getDataString());

        // With a paid weekly purchase recorded beforehand, a tap on the sixth row ends with the
        // premium flag set.
        BillingClient.testRecordPaidPurchase(app, "premium_weekly");
        click(content.sixthRow);
        assertTrue(frap.getBoolean("is_premium_active", false));

        settings.binding.toolbarIcon.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void languageChoiceIsStoredAndUsed() {
        // The controller is kept because picking a language recreates the activity, and
        // controller.get() then returns the new instance.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        settings.binding.content.fourthRow.performClick();
        // Item 1 is the choice that stores "es"; idling lets the recreation run before the
        // asserts.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(frap.getBoolean("manual_language", false));
        assertEquals("es", frap.getString("current_language", null));
        assertNotSame(settings, controller.get());
        assertEquals("Ajustes", controller.get().binding.content.titleText.getText().toString());
        assertEquals("Idioma", ((android.widget.TextView) controller.get().findViewById(R.id.textLanguage)).getText().toString());

        // The main screen, opened afterwards, shows Spanish text as well because the choice is
        // stored.
        MainActivity main = MainScreenTest.start();
        assertEquals("Apóyanos", ((android.widget.TextView) main.findViewById(R.id.textSupport)).getText().toString());

        // Item 0 switches the recreated screen back to English text.
        controller.get().binding.content.fourthRow.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Language", ((android.widget.TextView) controller.get().findViewById(R.id.textLanguage)).getText().toString());
    }
}
