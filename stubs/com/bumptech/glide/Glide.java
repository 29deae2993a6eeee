// Stand-in for Glide: with(context) hands out a RequestManager that sets a loaded resource on an ImageView.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
