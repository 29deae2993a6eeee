// Stand-in for GMS Tasks' task implementation (library internal; only compiles).
package app.tasks;

public class PendingTaskImpl implements PendingTask {
    public boolean canceled;
    public Exception exception;

    @Override
    public boolean isSuccessful() {
        return !canceled && exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
