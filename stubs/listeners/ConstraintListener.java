// Stand-in for WorkManager's ConstraintListener (library internal; only compiles).
package listeners;

public interface ConstraintListener {
    void onStateChanged(Object state);
}
