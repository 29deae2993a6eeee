// Stand-in for GMS Tasks' Task (library internal; only compiles).
package app.tasks;

public interface PendingTask {
    boolean isSuccessful();
}
