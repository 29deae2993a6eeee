/*
 * Robolectric tests for the onboarding pager and the card that advances it. Each start builds the
 * activity and idles the main looper, so the review info and interstitial it requests at launch
 * are present before assertions. The second test walks every page by tapping the card, then checks
 * what the tap on the last page does: it shows the interstitial and hands over to the three-month
 * paywall.
 */
package nikhil.frap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import nikhil.frap.InAppBillingActivity.InAppBillingActivity3Months;
import nikhil.frap.OnBoardingActivity.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    static OnBoardingActivity start() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void fourPagesWithDotsAndLabel() {
        OnBoardingActivity onBoarding = start();
        assertEquals(4, onBoarding.binding.viewPager.getAdapter().getCount());
        assertEquals(4, onBoarding.binding.tabLayout.getTabCount());
        assertNotNull(MainScreenTest.withText(onBoarding.binding.viewPager, onBoarding.getString(R.string.onboarding_title_one)));
        assertEquals(onBoarding.getString(R.string.onboarding_next), onBoarding.binding.textView.getText().toString());
        // Selecting the last tab moves the pager there, and the label changes from next to finish.
        onBoarding.binding.tabLayout.getTabAt(3).select();
        assertEquals(3, onBoarding.binding.viewPager.getCurrentItem());
        assertEquals(onBoarding.getString(R.string.onboarding_finish), onBoarding.binding.textView.getText().toString());
    }

    @Test
    public void cardTurnsPagesThenShowsAdAndOpensThreeMonthPaywall() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences frap = app.getSharedPreferences("Frap", 0);
        // Ads are switched on before the start so that the interstitial gets loaded.
        frap.edit().putBoolean("rc_show_ad", true).commit();
        OnBoardingActivity onBoarding = start();
        // 86,400,000 ms is 24 hours.
        assertEquals(86400000L, frap.getLong("rating_interval", 0));
        assertNotEquals("false", prefs.PrefsHelper.getString(app, "app_download_date"));
        assertNotNull(onBoarding.reviewInfo);
        assertNotNull(onBoarding.interstitialAd);

        // Taps 1 to 3 advance one page each, ending on page 3, the last of the four.
        for (int page = 1; page < 4; page++) {
            onBoarding.binding.card.performClick();
            assertEquals(page, onBoarding.binding.viewPager.getCurrentItem());
        }
        // On the last page the card shows the interstitial, opens the three-month paywall and
        // finishes onboarding.
        onBoarding.binding.card.performClick();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.contains("shown over"));
        assertEquals(InAppBillingActivity3Months.class.getName(), MainScreenTest.next());
        assertTrue(onBoarding.isFinishing());
    }
}
