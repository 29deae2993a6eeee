// Stand-in for WorkManager's StopWorkRunnable owner (library internal; only compiles).
package scheduling;

public class WorkStopper {
    public Object launcher;
}
