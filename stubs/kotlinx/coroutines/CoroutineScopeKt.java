// Stand-in for kotlinx CoroutineScope(context), which MeasurementManager calls (library internal).
package kotlinx.coroutines;

public final class CoroutineScopeKt {
    public static Object CoroutineScope(Object context) {
        return context;
    }
}
