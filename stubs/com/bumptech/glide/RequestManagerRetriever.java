// Stand-in for Glide's RequestManagerRetriever: c(context) = get(context), a RequestManager for it.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManagerRetriever {
    public RequestManager c(Context context) {
        return new RequestManager(context);
    }
}
