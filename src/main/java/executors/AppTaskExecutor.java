/*
 * Gives the process one shared task executor, created on first use. It hands background work to a
 * DefaultTaskExecutor and posts main-thread work through it.
 */
package executors;

import concurrency.TaskExecutorBase;

public final class AppTaskExecutor extends TaskExecutorBase {
    public static volatile AppTaskExecutor instance;
    public static final ExecutorConfig ioExecutor = new ExecutorConfig(1);

    public final DefaultTaskExecutor taskExecutor;

    public AppTaskExecutor() {
        taskExecutor = new DefaultTaskExecutor();
    }

    /**
     * The volatile field plus the second null check inside the lock mean racing first callers
     * still produce only one instance.
     */
    public static AppTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppTaskExecutor.class) {
            if (instance == null) {
                instance = new AppTaskExecutor();
            }
        }
        return instance;
    }

    public final void executeOnBackground(Runnable runnable) {
        taskExecutor.execute(runnable);
    }

    public final void postToMainThread(Runnable runnable) {
        taskExecutor.postToMainThread(runnable);
    }
}
