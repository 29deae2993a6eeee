// Stand-in for WorkManager's WorkForegroundRunnable (library internal; only compiles).
package foreground;

import concurrent.SettableResult;
import listenable.ResultFuture;

public class ForegroundUpdate {
    public SettableResult future;
    public Worker worker;

    /** Stand-in for ListenableWorker. */
    public interface Worker {
        ResultFuture getForegroundInfoAsync();
    }
}
