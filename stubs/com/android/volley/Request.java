// Stand-in for Volley's Request: a GET of a URL whose body the subclass parses and delivers.
package com.android.volley;

public abstract class Request<T> {
    public final String url;
    public final Response.ErrorListener errorListener;

    protected Request(String url, Response.ErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Runs on the worker thread; throws when the body is not what the request wants. */
    protected abstract T parseResponse(byte[] body) throws VolleyError;

    /** Runs on the main thread. */
    protected abstract void deliverResponse(T response);
}
