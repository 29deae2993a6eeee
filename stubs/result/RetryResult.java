// Stand-in for WorkManager's ListenableWorker.Result.Retry (library internal; only compiles).
package result;

public final class RetryResult {
}
