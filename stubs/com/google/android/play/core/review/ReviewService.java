// Stand-in for Play Core's review service binding: holds the app context the review flow runs for.
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewService {
    public final Context context;

    public ReviewService(Context context) {
        this.context = context;
    }
}
