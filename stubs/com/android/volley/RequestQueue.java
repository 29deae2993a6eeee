// Stand-in for Volley's RequestQueue: each request is fetched by HTTP GET on a worker thread and delivered on the main thread.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike Volley: no start(), cache or retries; one daemon thread runs requests in turn.
 */
public final class RequestQueue {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "volley-network");
        thread.setDaemon(true);
        return thread;
    });

    public <T> void add(Request<T> request) {
        worker.execute(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                T response = request.parseResponse(fetch(request.url));
                main.post(() -> request.deliverResponse(response));
            } catch (Exception e) {
                VolleyError error = e instanceof VolleyError ? (VolleyError) e : new VolleyError(String.valueOf(e), e);
                main.post(() -> request.errorListener.onErrorResponse(error));
            }
        });
    }

    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int status = connection.getResponseCode();
            // Any non-2xx status gives a plain VolleyError, not Volley's ServerError.
            if (status < 200 || status > 299) throw new VolleyError("HTTP " + status + " for " + url, null);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                return body.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }
}
