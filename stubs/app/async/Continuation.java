// Stand-in for the GMS Tasks Continuation: turns a finished task into the task that follows it.
package app.async;

public interface Continuation {
    BaseTask then(BaseTask task) throws Exception;
}
