// Stand-in for the GMS Tasks SuccessContinuation: turns a task's result into the task that follows it.
package app.async;

public interface SuccessContinuation {
    BaseTask then(Object result) throws Exception;
}
