// Stand-in for the Mobile Ads AdLoadCallback base: the common supertype of the app's ad load callbacks.
package app.base;

public abstract class BaseHandler {
    /** The same name also stands for kotlinx CoroutineScope(dispatcher), which MeasurementManager calls (library internal). */
    public static Object scopeOf(Object dispatcher) {
        return dispatcher;
    }
}
