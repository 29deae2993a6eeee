// Stand-in for Glide's RequestManager: load(resId) starts a request for that resource; l(resId) is the same.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    RequestManager(Context context) {
    }

    public i_2 load(int resourceId) {
        return new i_2(resourceId);
    }

    public i_2 l(int resourceId) {
        return load(resourceId);
    }
}
