// Stand-in for the GMS Tasks executors: the one that runs listeners on the main thread.
package app.async;

import app.concurrent.MainThreadExecutor;

public final class MainExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
