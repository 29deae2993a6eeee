// Stand-in for GMS TaskCompletionSource (library internal; only compiles).
package async;

public class CompletionSource {
    public final Result task = new Result();

    public void setResult(Object result) {
    }

    /** Stand-in for the Task it completes. */
    public static class Result {
        public void setException(Exception e) {
        }
    }
}
