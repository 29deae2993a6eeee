// Stand-in for kotlinx Dispatchers (library internal; only compiles).
package app.coroutines;

public final class DispatcherPool {
    public static final Object background = new Object();
}
