// Stand-in for Glide's RequestBuilder: into(view) sets the requested resource on the ImageView.
package com.bumptech.glide;

import android.widget.ImageView;

public class RequestBuilder<T> {
    final int resourceId;

    RequestBuilder(int resourceId) {
        this.resourceId = resourceId;
    }

    /** A request option (fitting the image to the view); the ImageView's own scale type does that here. */
    public RequestBuilder<T> h() {
        return this;
    }

    public void into(ImageView view) {
        view.setImageResource(resourceId);
    }
}
