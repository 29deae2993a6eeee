// Stand-in for WorkManager's ConstraintTrackingWorker (library internal; only compiles).
package androidx.work.impl.workers;

import concurrent.SettableResult;

public class ConstraintTrackingWorker {
    public final Object w = new Object();
    public boolean x;
    public SettableResult y;
}
