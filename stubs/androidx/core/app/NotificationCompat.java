// Stand-in for androidx NotificationCompat.Builder: title, text, content intent, large icon and style, built into a platform Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public final class NotificationCompat {
    public static final class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        public final Context mContext;
        public final String mChannelId;
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        /** Holds the icon, sound and audio attributes, as in NotificationCompat. */
        public final Notification mNotification = new Notification();
        private Bitmap largeIcon;
        private Notification.Style style;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
        }

        public static CharSequence limitCharSequenceLength(CharSequence text) {
            if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            return text;
        }

        public final void setLargeIcon(Bitmap icon) {
            largeIcon = icon;
        }

        public final void setStyle(Notification.Style style) {
            this.style = style;
        }

        /**
         * Only the title, text, content intent, small icon, sound, style and large icon reach the
         * platform builder here, whereas NotificationCompat's build also carries its other
         * settings, such as priority, actions and extras.
         */
        public final Notification build() {
            Notification.Builder builder = new Notification.Builder(mContext, mChannelId)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setSmallIcon(mNotification.icon)
                    .setSound(mNotification.sound, mNotification.audioAttributes)
                    .setStyle(style);
            if (largeIcon != null) builder.setLargeIcon(Icon.createWithBitmap(largeIcon));
            return builder.build();
        }
    }
}
