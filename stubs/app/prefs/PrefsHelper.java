// Stand-in for kotlinx-coroutines' async builder, which MeasurementManager calls under this name (library internal; only compiles).
package app.prefs;

public final class PrefsHelper {
    public static Object async(Object scope, Object block) {
        return block;
    }
}
