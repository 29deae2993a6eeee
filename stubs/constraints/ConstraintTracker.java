// Stand-in for WorkManager's ConstraintTracker (library internal; only compiles).
package constraints;

public class ConstraintTracker {
    public Object currentState;
}
