package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, all kept in the "Frap" preferences file, which other classes also read
 * directly.
 */
public final class PrefsHelper {
    private static final String PREFS_NAME = "Frap";
    /** Time left on the offer countdown in milliseconds, kept by CountDownTimerService. */
    public static final String COUNTDOWN_MILLIS = "countdown_millis";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** A key never written reads as "false". */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "false");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void save(Context context, String key, Boolean value) {
        putBoolean(context, key, value);
    }

    public static long getCountdownMillis(Context context) {
        return prefs(context).getLong(COUNTDOWN_MILLIS, 0L);
    }

    public static long getCountdownTime(Context context) {
        return getCountdownMillis(context);
    }

    public static void putCountdownMillis(Context context, long millis) {
        prefs(context).edit().putLong(COUNTDOWN_MILLIS, millis).apply();
    }
}
