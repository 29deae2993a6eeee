// Stand-in for GMS TaskCompletionSource (library internal; only compiles).
package async;

public class CompletionSource {
    public final Result task = new Result();

    public void setResult(Object result) {
        task.result = result;
    }

    /** Stand-in for the Task it completes. */
    public static class Result {
        public Object result;
        public Exception exception;

        public void setException(Exception e) {
            exception = e;
        }
    }
}
