// Stand-in for WorkManager's WorkLauncher (library internal; only compiles).
package core;

public interface WorkLauncher {
    void stopWork(WorkToken token, int reason);
}
