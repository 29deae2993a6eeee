// Stand-in for WorkManager's ConstraintTrackingWorker log tag (library internal; only compiles).
package logging;

public final class WorkerLog {
    public static String TAG = "ConstraintTrkngWrkr";
}
