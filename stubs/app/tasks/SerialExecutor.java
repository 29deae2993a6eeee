// Stand-in for WorkManager's SerialExecutorImpl (library internal; only compiles).
package app.tasks;

public class SerialExecutor {
    public void scheduleNext() {
    }
}
