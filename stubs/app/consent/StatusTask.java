// Stand-in for privacysandbox's getMeasurementApiStatus coroutine (library internal; only compiles).
package app.consent;

public final class StatusTask {
    public StatusTask(MeasurementManager manager, Object continuation) {
    }
}
