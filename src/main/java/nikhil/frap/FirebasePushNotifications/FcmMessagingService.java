/*
 * Turns Firebase Cloud Messaging data messages into a notification that opens MainActivity when
 * tapped. onMessageReceived reads the title, message and image URL from the data map. It then
 * fills a NotificationCompat builder with the tap intent, the default notification sound and an
 * icon, and queues a Volley image request whose ResponseCallback receives that builder. The
 * request queue holder is created lazily under a class lock before the request is added.
 * onNewToken only logs the refreshed token.
 */
package nikhil.frap.FirebasePushNotifications;

import androidx.core.app.NotificationCompat;

import app.handlers.AckResultListener;

import com.android.volley.toolbox.ImageRequest;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import callbacks.ResponseCallback;

import com.google.firebase.messaging.FirebaseMessagingService;

import network.VolleySingleton;

import nikhil.frap.MainActivity;

import com.google.firebase.messaging.RemoteMessage;

public class FcmMessagingService extends FirebaseMessagingService {

    public static final int REQUEST_CODE = 0;

    public FcmMessagingService() {
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // A message with an empty data map builds nothing, since every field used below comes from
        // that map.
        if (remoteMessage.getData().size() > 0) {

            final String title = remoteMessage.getData().getOrDefault("title", null);
            final String message = remoteMessage.getData().getOrDefault("message", null);
            final String imageUrl = remoteMessage.getData().getOrDefault("img_url", null);

            // CLEAR_TOP finishes any activities sitting above an existing MainActivity instead of
            // stacking them under it.
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_MUTABLE is
            // chosen there, while older versions get FLAG_ONE_SHOT so the intent fires only once.
            PendingIntent pi = PendingIntent.getActivity(this, REQUEST_CODE, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_ONE_SHOT);
            Uri notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // "frap_notification" is the channel id, and the fields below are written straight
            // onto the builder instead of through its setters.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "frap_notification");

            notificationBuilder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(title);
            notificationBuilder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(message);
            notificationBuilder.mContentIntent = pi;
            // Sound, stream type and audio attributes go onto the underlying Notification object;
            // devices from Android 8 take sound from the channel instead.
            notificationBuilder.mNotification.sound = notificationSoundUri;
            notificationBuilder.mNotification.audioStreamType = Notification.STREAM_DEFAULT;
            notificationBuilder.mNotification.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            // The small icon and the large icon share one drawable resource id, and the large one
            // is decoded to a bitmap right here.
            notificationBuilder.mNotification.icon = 2131165700;

            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), 2131165700));

            /*-- Parsing Image URL and applying it to notification --*/

            ImageRequest imageRequest = new ImageRequest(imageUrl, new ResponseCallback(this, 7, notificationBuilder),
                    Bitmap.Config.RGB_565, new AckResultListener(21));

            /*-- Creating the shared request queue holder on first use --*/
            synchronized (VolleySingleton.class) {
                // Locking on the class keeps two messages handled at once from each creating an
                // instance; the service itself is passed as the context.
                if (VolleySingleton.instance == null) {
                    VolleySingleton.instance = new VolleySingleton(this);
                }
            }
            // No notification is posted in this method; the builder travels only inside the image
            // request's callback.
            VolleySingleton.addToRequestQueue(imageRequest);
        }
    }

    @Override
    public final void onNewToken(String token) {
        // The empty-string concatenation prints a null token as the text null instead of failing.
        Log.d("FCM_TOKEN", "" + token);
    }
}
