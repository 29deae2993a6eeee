// Stand-in for Play Core's logger: messages go to the "PlayCore" log tag.
package logging;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void info(String format, Object[] args) {
        Log.i("PlayCore", format(tag, format, args));
    }
}
