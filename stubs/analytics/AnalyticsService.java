// Stand-in for Firebase measurement's service (library internal; only compiles).
package analytics;

import app.analytics.AnalyticsLog;

public class AnalyticsService {
    public AnalyticsPrefs prefs;
    public AnalyticsLog logger;
    public EventRecorder recorder;
    public Config config;

    public static void checkPrefs(AnalyticsPrefs prefs) {
    }

    public static void checkLogger(AnalyticsLog logger) {
    }

    public static void checkRecorder(EventRecorder recorder) {
    }

    public SessionManager getSessionManager() {
        return new SessionManager();
    }

    public boolean isCollectionEnabled() {
        return false;
    }

    /** Its flag config. */
    public interface Config {
        boolean isFlagEnabled(String appId, Object flag);
    }

    /** Its session manager. */
    public static class SessionManager {
        public void reset() {
        }
    }
}
