/*
 * Robolectric tests of the launch path: StartActivity picks the plain or the ad splash from the
 * stored "rc_show_ad" and "is_premium_active" flags, and Remote Config then refreshes the stored
 * ad flag in the background. Each splash later routes to onboarding or the main screen depending
 * on "is_app_launched". Remote Config values are supplied through a JSON file named by a system
 * property, which the @After method clears so no test's file reaches the next. settle() must
 * follow a start before anything the fetch writes is read, since the fetch completes on an
 * executor and the main looper, not inside setup().
 */
package nikhil.frap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ads.NativeAdLoaderBuilder;
import app.ads.AdRequestHolder;
import app.ads.EventRouter;
import app.ads.client.MobileAdsManager;
import app.callbacks.IndexedCallback;
import com.google.firebase.FirebaseApp;
import app.listeners.SplashRedirect;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAdEngine;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import nikhil.frap.OnBoardingActivity.OnBoardingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * System property holding the path of the JSON file that useValuesFile writes.
     */
    static final String VALUES_FILE = "frap.remoteconfig.file";

    @After
    public void clearValuesFile() {
        System.clearProperty(VALUES_FILE);
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences frap() {
        return app().getSharedPreferences("Frap", Context.MODE_PRIVATE);
    }

    /**
     * Resolves the next started activity to its class so tests can compare it with a class
     * literal; returns null when nothing was started.
     */
    static Class<?> nextStarted() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    /** Lets the Remote Config executor and the main looper run out the fetch-and-activate chain. */
    static void settle() throws InterruptedException {
        Executor executor = FirebaseApp.getInstance()
                .get(RemoteConfigComponent.class).getDefault().executor;
        // Each round blocks the test thread until the executor has run a countdown task posted to
        // it, then idles the main looper; three rounds allow the chain to hand work between the
        // two threads more than once.
        for (int i = 0; i < 3; i++) {
            CountDownLatch drained = new CountDownLatch(1);
            executor.execute(drained::countDown);
            drained.await();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void useValuesFile(String json) throws Exception {
        File file = File.createTempFile("remote-config", ".json");
        // deleteOnExit removes the file only when the JVM ends; the property pointing at it is
        // what the @After method clears.
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty(VALUES_FILE, file.getPath());
    }

    @Test
    public void startFetchesRemoteConfigThenTheNextLaunchShowsTheAdSplash() throws Exception {
        // The remote value turns ads on while nothing is stored locally yet.
        useValuesFile("{\"rc_show_ad\": true}");
        ShadowLog.clear();

        Robolectric.buildActivity(StartActivity.class).setup();
        // The first launch routes on the stored (default) value.
        assertEquals(SplashActivity.class, nextStarted());
        settle();
        // Only after settle() has the fetched true been copied into the preferences.
        assertTrue(frap().getBoolean("rc_show_ad", false));

        SharedPreferences metadata = app().getSharedPreferences("frc_metadata", Context.MODE_PRIVATE);
        // The fetch settings applied: a 60 second timeout and a 3600 second, that is one hour,
        // minimum fetch interval.
        assertEquals(60L, metadata.getLong("fetch_timeout_in_seconds", 0));
        assertEquals(3600L, metadata.getLong("minimum_fetch_interval_in_seconds", 0));
        // A non-empty messaging token is logged under the FCM_TOKEN tag during start.
        assertFalse(ShadowLog.getLogsForTag("FCM_TOKEN").get(0).msg.isEmpty());

        // The second launch reads the now-stored true and, with no premium flag, routes to the ad
        // splash.
        Robolectric.buildActivity(StartActivity.class).setup();
        assertEquals(SplashActivityB.class, nextStarted());
    }

    @Test
    public void premiumUsersGetThePlainSplashEvenWithAds() throws Exception {
        // With both flags set, the premium flag wins and the plain splash is chosen.
        frap().edit().putBoolean("rc_show_ad", true).putBoolean("is_premium_active", true).commit();
        Robolectric.buildActivity(StartActivity.class).setup();
        assertEquals(SplashActivity.class, nextStarted());
    }

    @Test
    public void aFailedFetchLeavesTheStoredAdFlag() throws Exception {
        frap().edit().putBoolean("rc_show_ad", true).commit();
        // A values file that is not JSON makes the fetch fail, so the flag written before stays
        // true.
        useValuesFile("not json");
        Robolectric.buildActivity(StartActivity.class).setup();
        settle();
        assertTrue(frap().getBoolean("rc_show_ad", false));
    }

    @Test
    public void splashOpensOnboardingFirstThenMainAfterTwoSeconds() throws Exception {
        // Runs once as a first launch and once as a returning one, since the next screen depends
        // on the stored "is_app_launched".
        for (boolean launched : new boolean[] {false, true}) {
            frap().edit().putBoolean("is_app_launched", launched).commit();
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The icon shows on the splash's background.
            ImageView icon = (ImageView) ((ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
            assertNotEquals(app().getColor(R.color.primary), ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(48, 48));
            // 1900 ms is short of the two-second delay, so nothing has started yet; 200 ms more
            // passes it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
            assertNull(nextStarted());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(launched ? MainActivity.class : OnBoardingActivity.class, nextStarted());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void everyResumeRefreshesPremiumAndAppliesTheStoredLanguage() throws Exception {
        // Mobile ads are already initialized at this point, before any splash is built.
        assertTrue(MobileAdsManager.getInstance().initialized);
        // Premium is stored as true with no purchase recorded, so the refresh on resume must clear
        // it; the manual flag makes the stored German apply.
        frap().edit().putBoolean("is_premium_active", true).putBoolean("manual_language", true)
                .putString("current_language", "de").commit();

        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(frap().getBoolean("is_premium_active", true));
        assertEquals("de", app().getResources().getConfiguration().locale.getLanguage());

        // Once a paid subscription is recorded, the next resume sets the flag again.
        BillingClient.testRecordPaidPurchase(app(), "premium_sub");
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(frap().getBoolean("is_premium_active", false));
    }

    @Test
    public void adSplashShowsTheNativeAdThenRoutesWhenTheTenSecondsEnd() throws Exception {
        SplashActivityB splash = Robolectric.buildActivity(SplashActivityB.class).setup().get();
        // Lets the ad load posted during setup attach its view to the ad frame.
        shadowOf(Looper.getMainLooper()).idle();
        NativeAdView ad = (NativeAdView) ((FrameLayout) splash.findViewById(R.id.splash_ad_frame)).getChildAt(0);
        assertEquals("Placeholder ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        // An ad without an icon still shows its other assets.
        new IndexedCallback(20, splash).onNativeAdLoaded(new NativeAd("No icon", new NativeAdEngine("Body", "Open"), null));
        ad = (NativeAdView) ((FrameLayout) splash.findViewById(R.id.splash_ad_frame)).getChildAt(0);
        assertEquals("Open", ((TextView) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertNull(nextStarted());

        // The countdown runs on a real timer thread.
        Thread.sleep(9000);
        shadowOf(Looper.getMainLooper()).idle();
        // Nine of the ten seconds have passed, so no activity has started yet.
        assertNull(nextStarted());
        Class<?> next = null;
        // Polls for up to three more seconds in 20 ms steps, idling the main looper each time,
        // since the timer thread finishes at a moment the test cannot fix exactly.
        for (long end = System.currentTimeMillis() + 3000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = nextStarted();
        }
        // "is_app_launched" is unset in this test, so the end of the countdown leads to
        // onboarding.
        assertEquals(OnBoardingActivity.class, next);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aFailedSplashAdRoutesAtOnceAndStopsTheCountdown() throws Exception {
        // With the launch recorded, a failure routes to the main screen instead.
        frap().edit().putBoolean("is_app_launched", true).commit();
        SplashActivityB splash = Robolectric.buildActivity(SplashActivityB.class).setup().get();
        // Discards whatever setup started, so the later nextStarted() sees only the activity the
        // failure starts.
        nextStarted();
        // The splash's own failure listener, on a load that fails (the stand-in fails an empty unit id).
        new NativeAdLoaderBuilder(splash, "").withAdListener(new SplashRedirect(splash, 1))
                .build().loadAd(new AdRequestHolder(new EventRouter(0)));
        // Runs the failure handling posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class, nextStarted());
        assertTrue(splash.isFinishing());
        // A java.util.Timer throws IllegalStateException from schedule once it has been cancelled,
        // which shows the countdown was stopped.
        assertThrows(IllegalStateException.class, () -> splash.countDownTimer.timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 1));
    }
}
