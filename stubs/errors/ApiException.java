// Stand-in for Play Core's ApiException: a failed request with its status code.
package errors;

public final class ApiException extends Exception {
    public ApiException(int statusCode, int kind) {
        super(statusCode + ": Install Error(" + statusCode + ")");
    }
}
