// Stand-in for Glide under its shrunk name: f(context) = Glide.with, c(context) = the request-manager retriever.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 extends Glide {
    public static RequestManager f(Context context) {
        return with(context);
    }

    public static RequestManagerRetriever c(Context context) {
        return new RequestManagerRetriever();
    }
}
