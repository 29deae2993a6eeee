package nikhil.frap.FirebasePushNotifications;

import A.s_2;

import app.handlers.AckResultListener;

import O0.h_2;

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

import p.k_2;

import y3.r_2;

public class FcmMessagingService extends FirebaseMessagingService {

    /**
     * Every notification uses this same request code for its PendingIntent to MainActivity.
     */
    public static final int REQUEST_CODE = 0;

    public FcmMessagingService() {
    }

    @Override
    public final void c(r_2 remoteMessage) {

        if (((k_2) remoteMessage.g()).t > 0) {

            // The default passed is null, so an absent "title", "message" or "img_url" key leaves
            // its value null here.
            final String h = (String) ((k_2) remoteMessage.g()).getOrDefault("title", null);
            final String s = (String) ((k_2) remoteMessage.g()).getOrDefault("message", null);
            final String IMAGE_URL = (String) ((k_2) remoteMessage.g()).getOrDefault("img_url", null);

            Intent intent = new Intent(this, MainActivity.class);
            // If MainActivity is already in the task, the activities above it are finished rather
            // than stacking a new copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // From Android 12 (S) a mutability flag must be given or creation throws; older
            // versions get one-shot instead.
            PendingIntent pi = PendingIntent.getActivity(this, REQUEST_CODE, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_ONE_SHOT);
            Uri notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            s_2 notification_builder = new s_2(this, "frap_notification");

            notification_builder.e = s_2.b(h);
            notification_builder.f = s_2.b(s);
            notification_builder.g = pi;
            notification_builder.s.sound = notificationSoundUri;
            notification_builder.s.audioStreamType = -1;
            notification_builder.s.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            notification_builder.s.icon = 2131165700;

            notification_builder.d(BitmapFactory.decodeResource(getResources(), 2131165700));

            /*-- Parsing Image URL and applying it to notification --*/

            h_2 imageRequest = new h_2(IMAGE_URL, new ResponseCallback(this, 7, notification_builder),
                    Bitmap.Config.RGB_565, new AckResultListener(21));

            /*-- Creating the shared request queue holder on first use --*/
            synchronized (VolleySingleton.class) {
                // Checked under the class lock so two messages handled at once create only one
                // instance.
                if (VolleySingleton.instance == null) {
                    VolleySingleton.instance = new VolleySingleton(this);
                }
            }
            // This method never posts the notification itself; the builder is handed to the
            // request's ResponseCallback.
            VolleySingleton.addToRequestQueue(imageRequest);
        }
    }

    @Override
    public final void d(String token) {
        // The token is only logged; the "" + turns a null token into the text "null".
        Log.d("FCM_TOKEN", "" + token);
    }
}
