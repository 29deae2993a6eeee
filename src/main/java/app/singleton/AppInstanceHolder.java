/*
 * Lazily builds one ServiceClient on first request and returns that same client afterwards.
 */
package app.singleton;

import android.content.Context;

import app.support.ServiceClient;

public final class AppInstanceHolder {
    public static final AppInstanceHolder INSTANCE = new AppInstanceHolder();
    public ServiceClient cachedClient = null;

    public static ServiceClient getInstance(Context context) {
        ServiceClient client;
        // The lock on INSTANCE makes the check and the creation one step, so two threads cannot
        // both build a client.
        synchronized (INSTANCE) {
            if (INSTANCE.cachedClient == null) {
                // Falls back to the given context only when it has no application context.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                INSTANCE.cachedClient = new ServiceClient(context, 3);
            }
            client = INSTANCE.cachedClient;
        }
        return client;
    }
}
