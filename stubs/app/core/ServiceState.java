// Stand-in for a Google Mobile Ads internal service state (library internal; only compiles).
package app.core;

import android.content.Context;

public class ServiceState {
    public EventLogger eventLogger;
    public VersionInfo versionInfo;
    public Context context;
    public Object executor;

    /** The ads event logger. */
    public interface EventLogger {
        void logEvent(int eventId, long elapsed, Object a, Object b, String detail);

        void logLatency(int eventId, long elapsed);

        void logError(int eventId, long elapsed, Throwable error);
    }

    /** The SDK version info. */
    public static class VersionInfo {
        public String buildVersion;
    }
}
