// Stand-in for androidx arch-core ArchTaskExecutor's static executors: mode 1 runs on the background pool, else on the main thread.
package executors;

import java.util.concurrent.Executor;

public final class ExecutorConfig implements Executor {
    public final int mode;

    public ExecutorConfig(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable r) {
        if (mode == 1) {
            AppTaskExecutor.getInstance().executeOnBackground(r);
        } else {
            AppTaskExecutor.getInstance().postToMainThread(r);
        }
    }
}
