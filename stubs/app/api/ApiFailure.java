// Stand-in for GMS ApiException (library internal; only compiles).
package app.api;

public class ApiFailure extends Exception {
    public Status status;

    /** Stand-in for GMS Status. */
    public static class Status {
        public int code;
    }
}
