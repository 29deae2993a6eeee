// Stand-in for privacysandbox's registerTrigger coroutine (library internal; only compiles).
package app.consent;

import android.net.Uri;

public final class TriggerTask {
    public TriggerTask(MeasurementManager manager, Uri uri, Object continuation) {
    }
}
