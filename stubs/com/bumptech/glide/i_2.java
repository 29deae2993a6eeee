// Stand-in for Glide's RequestBuilder under its shrunk name: the builder that RequestManager hands out.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

public final class i_2 extends RequestBuilder<Drawable> {
    i_2(int resourceId) {
        super(resourceId);
    }
}
