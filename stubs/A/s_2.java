// Stand-in for androidx NotificationCompat.Builder: title, text, content intent, large icon and style, built into a platform Notification.
package A;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public final class s_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    /** Holds the icon, sound and audio attributes, as in NotificationCompat. */
    public final Notification s = new Notification();
    private Bitmap largeIcon;
    private Notification.Style style;

    public s_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** limitCharSequenceLength */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        return text;
    }

    /** setLargeIcon */
    public final void d(Bitmap icon) {
        largeIcon = icon;
    }

    public final void setStyle(Notification.Style style) {
        this.style = style;
    }

    public final Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setSmallIcon(s.icon)
                .setSound(s.sound, s.audioAttributes)
                .setStyle(style);
        if (largeIcon != null) builder.setLargeIcon(Icon.createWithBitmap(largeIcon));
        return builder.build();
    }
}
