// Stand-in for Google Mobile Ads' global services singleton (library internal; only compiles).
package app.core;

import app.util.LinkHelper;
import app.util.SettingsCache;

public class AppContext {
    public static AppContext instance = new AppContext();
    public LinkHelper linkHelper = new LinkHelper();
    public final Preferences preferences = new Preferences();
    public Object clock = new Object();
    public ErrorReporter errorReporter;

    /** Holds the settings cache. */
    public static class Preferences {
        public final SettingsCache settings = new SettingsCache();

        public SettingsCache cache() {
            return settings;
        }
    }

    /** The SDK's crash reporter. */
    public interface ErrorReporter {
        void report(String where, Throwable error);
    }
}
