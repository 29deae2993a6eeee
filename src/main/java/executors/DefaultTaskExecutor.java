/*
 * Runs background work on a fixed pool of four threads named arch_disk_io_N by NamedThreadFactory.
 * Main-thread work is posted through one Handler on the main Looper, created on the first post.
 */
package executors;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import concurrency.TaskExecutorBase;

public final class DefaultTaskExecutor extends TaskExecutorBase {
    public final Object lock = new Object();
    public final ExecutorService threadPool = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
    public volatile Handler mainHandler;

    /**
     * From API 28 (P) this uses the public Handler.createAsync. Earlier releases reach the same
     * async handler by reflection. Any reflective failure falls back to a plain Handler, whose
     * messages stay synchronous.
     */
    public static Handler createHandler(Looper looper) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }
        // Older releases only offer the async handler through the hidden (Looper, Callback, boolean) constructor.
        try {
            Constructor<Handler> ctor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            return ctor.newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | java.lang.reflect.InvocationTargetException | NoSuchMethodException e) {
            // ignored
        }
        return new Handler(looper);
    }

    public final void execute(Runnable r) {
        threadPool.execute(r);
    }

    /**
     * Compares the main Looper's thread with the caller's thread, so the result holds whatever
     * Handler exists.
     */
    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Double-checked locking on the volatile field and the private lock creates the main Handler
     * at most once, even when several threads post at the same time.
     */
    public final void postToMainThread(Runnable r) {
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(r);
    }
}
