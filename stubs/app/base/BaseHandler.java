// Stand-in for kotlinx CoroutineScope(dispatcher), which MeasurementManager calls (library internal).
package app.base;

public class BaseHandler {
    public static Object scopeOf(Object dispatcher) {
        return dispatcher;
    }
}
