// Stand-in for WorkManager's WorkerWrapper (library internal; only compiles).
package core;

import concurrent.SettableResult;

public class WorkRunner {
    public SettableResult resultFuture;
}
