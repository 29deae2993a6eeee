/*
 * Pairs a request dispatcher with a map of pending requests that starts empty.
 */
package app.store;

import android.content.Context;

import app.dispatch.RequestDispatcher;

import java.util.HashMap;

public final class RequestStore {
    public final RequestDispatcher requestDispatcher;
    public final HashMap pendingRequests = new HashMap();

    public RequestStore(Context context, RequestDispatcher requestDispatcher) {
        this.requestDispatcher = requestDispatcher;
    }
}
