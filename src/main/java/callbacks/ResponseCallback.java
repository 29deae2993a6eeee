/*
 * Volley hands the downloaded Bitmap to onResponse, which acts only when the mode given at
 * construction is 7. In that case the picture becomes the large icon and big-picture style of the
 * builder prepared by the messaging service, and then the notification is posted. Other modes
 * ignore the response.
 */
package callbacks;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.android.volley.Response;

import nikhil.frap.FirebasePushNotifications.FcmMessagingService;

/**
 * Merged Volley response listener, chosen by its int. Mode 7 posts the push notification with the
 * downloaded picture.
 */
public final class ResponseCallback implements Response.Listener<Bitmap>
{
    public final FcmMessagingService service;
    public final int mode;
    public final NotificationCompat.Builder builder;

    public ResponseCallback(final FcmMessagingService _service, final int _mode, final NotificationCompat.Builder _builder)
    {
        service = _service;
        mode = _mode;
        builder = _builder;
    }

    @Override
    public final void onResponse(final Bitmap bitmap)
    {
        switch (mode)
        {
            case 7:
                builder.setLargeIcon(bitmap);
                builder.setStyle(new Notification.BigPictureStyle().bigPicture(bitmap));

                // The channel is created with the builder's own channel id, so the notification
                // posted below goes into that channel.
                final var manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
                // Channels exist from Android 8 (O); the post is dropped there without one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    manager.createNotificationChannel(new NotificationChannel(builder.mChannelId,
                            service.getString(nikhil.frap.R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));

                // The id is fixed at 0, so each new push replaces an earlier one still showing
                // instead of stacking beside it.
                manager.notify(0, builder.build());
                break;
        }
    }
}
