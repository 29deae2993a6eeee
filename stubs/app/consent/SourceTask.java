// Stand-in for privacysandbox's registerSource coroutine (library internal; only compiles).
package app.consent;

import android.net.Uri;
import android.view.InputEvent;

public final class SourceTask {
    public SourceTask(MeasurementManager manager, Uri uri, InputEvent event, Object continuation) {
    }
}
