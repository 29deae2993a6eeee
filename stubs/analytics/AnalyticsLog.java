// Stand-in for Firebase measurement's logger (library internal).
package analytics;

import app.analytics.LogChannel;

public class AnalyticsLog {
    public final Channel verbose = new Channel(2);

    /** A log channel with a value form. */
    public static class Channel extends LogChannel {
        public Channel(int priority) {
            super(priority);
        }

        public void logValue(Object value, String message) {
            logArg(value, message);
        }
    }
}
