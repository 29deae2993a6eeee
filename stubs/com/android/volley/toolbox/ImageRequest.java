// Stand-in for Volley's ImageRequest: the fetched body decoded with BitmapFactory in the given config.
package com.android.volley.toolbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Takes no maximum size and never scales the bitmap, unlike Volley's ImageRequest.
 */
public final class ImageRequest extends Request<Bitmap> {
    private final Response.Listener<Bitmap> listener;
    private final Bitmap.Config config;

    public ImageRequest(String url, Response.Listener<Bitmap> listener, Bitmap.Config config, Response.ErrorListener errorListener) {
        super(url, errorListener);
        this.listener = listener;
        this.config = config;
    }

    @Override
    protected Bitmap parseResponse(byte[] body) throws VolleyError {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        Bitmap bitmap = BitmapFactory.decodeByteArray(body, 0, body.length, options);
        // Volley gives a ParseError here.
        if (bitmap == null) throw new VolleyError("Not an image: " + url, null);
        return bitmap;
    }

    @Override
    protected void deliverResponse(Bitmap response) {
        listener.onResponse(response);
    }
}
