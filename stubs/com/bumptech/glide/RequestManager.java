// Stand-in for Glide's RequestManager: load(resId) starts a request for that resource.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class RequestManager {
    RequestManager(Context context) {
    }

    public RequestBuilder<Drawable> load(int resourceId) {
        return new RequestBuilder<>(resourceId);
    }
}
