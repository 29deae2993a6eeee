// Stand-in for GMS Tasks' Continuation (library internal; only compiles).
package app.tasks;

public interface TaskContinuation {
    Object then(PendingTask task);
}
