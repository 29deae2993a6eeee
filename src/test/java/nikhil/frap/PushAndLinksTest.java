/*
 * Robolectric tests for push messages and incoming links. A local HTTP server serves the app icon
 * as the push picture, and messages are delivered by starting the messaging service with an intent
 * holding their data. The service posts notifications off the test thread, so waitFor polls a
 * condition while idling the main looper. Link tests build the link activity with a view intent
 * and read the start it records, along with the preferences it writes.
 */
package nikhil.frap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;

import app.listeners.DynamicLinkListener;

import com.sun.net.httpserver.HttpServer;

import dynamiclinks.DynamicLinkResult;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import nikhil.frap.FirebasePushNotifications.FcmMessagingService;
import nikhil.frap.InstructionsActivity.InstructionsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushAndLinksTest {

    HttpServer server;

    @Before
    public void servePicture() throws Exception {
        // The file path is relative to the working directory, so tests must run from the module
        // root.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable-nodpi/app_icon.png"));
        // Port 0 lets the system choose a free port, and url reads back the port actually bound.
        // Paths other than /picture.png get the server's default not-found reply.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/picture.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        // Clears earlier log lines so that checks on a tag see only this test's entries.
        ShadowLog.clear();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, freeing the port after each test.
        server.stop(0);
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 10 seconds. Each turn sleeps 20 ms and then idles the main looper, so
        // work that other threads post back gets to run before the condition is checked again.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // fail throws, so the loop ends here on timeout.
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void deliver(Intent intent) {
        // Creates the service and starts it once with flags 0 and start id 1, passing the intent
        // as the delivered message.
        Robolectric.buildService(FcmMessagingService.class, intent).create().startCommand(0, 1);
    }

    static Intent message(String title, String text, String imageUrl) {
        return new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", title).putExtra("message", text).putExtra("img_url", imageUrl);
    }

    @Test
    public void pushMessagePostsTheNotificationWithItsPicture() throws Exception {
        deliver(message("New drink", "Try the mocha", url("/picture.png")));
        waitFor(() -> shadowOf(notifications()).size() == 1);

        assertNotNull(notifications().getNotificationChannel("frap_notification"));
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("frap_notification", notification.getChannelId());
        assertEquals("New drink", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Try the mocha", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void aPictureThatCannotBeFetchedIsLoggedAndPostsNothing() throws Exception {
        deliver(message("New drink", "Try the mocha", url("/missing.png")));
        waitFor(() -> !ShadowLog.getLogsForTag("FCM_IMAGE").isEmpty());
        // A failed fetch is logged under FCM_IMAGE and nothing is posted.
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void aMessageWithoutDataPostsNothing() throws Exception {
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT"));
        // With nothing to wait for, a short fixed sleep plus an idle gives any stray work the
        // chance to show up before the checks.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications()).size());
        assertTrue(ShadowLog.getLogsForTag("FCM_IMAGE").isEmpty());
    }

    @Test
    public void aNewTokenReachesTheMessagingService() {
        Robolectric.buildActivity(StartActivity.class).setup();
        // Starting StartActivity starts the messaging service with a token extra.
        Intent newToken = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FcmMessagingService.class.getName(), newToken.getComponent().getClassName());
        // Clears the logs so the first FCM_TOKEN entry below comes from this delivery.
        ShadowLog.clear();
        deliver(newToken);
        assertEquals(newToken.getStringExtra("token"), ShadowLog.getLogsForTag("FCM_TOKEN").get(0).msg);
    }

    static Intent openLink(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        DynamicLinkActivity activity = Robolectric.buildActivity(DynamicLinkActivity.class, view).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Left off the back stack once the user moves on, as a noHistory activity is.
        ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
        assertTrue((info.flags & ActivityInfo.FLAG_NO_HISTORY) != 0);
        // Returns the next recorded start, or null when the link led nowhere.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void inviteLinkOpensTheSplash() throws Exception {
        assertEquals(SplashActivity.class.getName(), openLink("https://links.example/invite").getComponent().getClassName());
    }

    @Test
    public void drinkLinkOpensThatRecipe() throws Exception {
        Intent opened = openLink("https://links.example/?link="
                + Uri.encode("https://links.example/drink?drinkName=drink_iced_coffee&categoryID=2"));
        assertEquals(InstructionsActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("isDeepLink", false));
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("drink_iced_coffee", app.getSharedPreferences("Frap", 0).getString("current_drink_name", null));
        assertEquals("2", app.getSharedPreferences("Frap", 0).getString("current_category_id", null));
    }

    @Test
    public void aPendingLinkResolvedWithoutIntentDataStillRoutes() {
        DynamicLinkActivity activity = Robolectric.buildActivity(DynamicLinkActivity.class).setup().get();
        // The result is handed straight to the listener on an activity built with no intent data,
        // and the routing must still happen.
        new DynamicLinkListener(activity).onSuccess(new DynamicLinkResult("https://links.example/invite"));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unresolvableLinkIsLoggedAndOpensNothing() throws Exception {
        // A link parameter that is not a URL records no start and logs a line starting with
        // "Error:".
        assertNull(openLink("https://links.example/?link=nonsense"));
        assertTrue(ShadowLog.getLogsForTag("DynamicLinkActivity").get(0).msg.startsWith("Error:"));
    }
}
