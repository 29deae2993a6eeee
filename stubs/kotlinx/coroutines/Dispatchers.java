// Stand-in for kotlinx Dispatchers (library internal; only compiles).
package kotlinx.coroutines;

public final class Dispatchers {
    private static final Object DEFAULT = new Object();

    public static Object getDefault() {
        return DEFAULT;
    }
}
