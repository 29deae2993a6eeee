package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Holds the app's one Volley request queue. The caller creates the instance once, under the class
 * lock, before adding requests.
 */
public final class VolleySingleton {

    public static VolleySingleton instance;

    public final Context context;
    public final RequestQueue requestQueue;

    public VolleySingleton(Context context) {
        // The application context, so the queue does not keep the calling service alive.
        this.context = context.getApplicationContext();
        this.requestQueue = new RequestQueue();
    }

    public static void addToRequestQueue(Request request) {
        instance.requestQueue.add(request);
    }
}
