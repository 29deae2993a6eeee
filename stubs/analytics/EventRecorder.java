// Stand-in for Firebase measurement's event recorder (library internal; only compiles).
package analytics;

import android.os.Bundle;

public class EventRecorder {
    public void setUserProperty(long time, Object value, String origin, String name) {
    }

    public void logEvent(long time, Bundle params, String origin, String name) {
    }
}
