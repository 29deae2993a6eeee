// Stand-in for Play Core's ReviewInfo: the ticket a review request hands back for one launch.
package com.google.android.play.core.review;

public final class ReviewInfo {
    public final String packageName;

    public ReviewInfo(String packageName) {
        this.packageName = packageName;
    }
}
