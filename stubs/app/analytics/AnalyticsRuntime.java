// Stand-in for Firebase measurement's runtime (library internal; only compiles).
package app.analytics;

public class AnalyticsRuntime {
    public AnalyticsLog log;
    public boolean defaultEnabled;

    public static void requireInitialized(AnalyticsLog log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isEnabled() {
        return defaultEnabled;
    }

    public boolean isDefaultEnabled() {
        return defaultEnabled;
    }
}
