// Stand-in for Play Core's ReviewManager: a request succeeds with a ReviewInfo, a launch completes at once.
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import tasks.ResultTask;

public final class ReviewManager {
    public final ReviewService service;

    public ReviewManager(ReviewService service) {
        this.service = service;
    }

    public ResultTask requestReviewFlow() {
        return ResultTask.done(new ReviewInfo(service.context.getPackageName()));
    }

    public ResultTask launchReviewFlow(Activity activity, ReviewInfo info) {
        Log.i("PlayCore", "launchReviewFlow(" + info.packageName + ") from " + activity.getLocalClassName());
        return ResultTask.done(null);
    }
}
