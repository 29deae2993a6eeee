// Stand-in for androidx arch-core TaskExecutor, the base of the executors (library internal; only compiles).
package concurrency;

public abstract class TaskExecutorBase {
}
