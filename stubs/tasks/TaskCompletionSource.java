// Stand-in for Play Core's TaskCompletionSource: the side that completes a ResultTask.
package tasks;

public final class TaskCompletionSource {
    public final ResultTask task = new ResultTask();

    public void setResult(Object result) {
        task.setResult(result);
    }
}
