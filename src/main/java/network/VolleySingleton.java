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

    public final RequestQueue requestQueue;

    public VolleySingleton(Context context) {
        this.requestQueue = new RequestQueue();
    }

    public static void addToRequestQueue(Request request) {
        instance.requestQueue.add(request);
    }
}
