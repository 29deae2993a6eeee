// Stand-in for the GMS Tasks task implementation: a BaseTask that its producer completes.
package app.async;

public final class TaskImpl extends BaseTask {
}
