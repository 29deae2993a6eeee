// Stand-in for Firebase measurement's feature flags (library internal; only compiles).
package analytics;

public final class AnalyticsFlags {
    public static Object sessionReset;
    public static Object backgroundSession;
    public static Object sessionRollouts;
}
