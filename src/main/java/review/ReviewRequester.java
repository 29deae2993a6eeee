/*
 * Requests an in-app review flow through a ReviewManager built over the application context, and
 * when that request succeeds launches the flow on the activity given to launch; a failed request
 * is only logged.
 */
package review;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.review.ReviewManager;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewService;

import tasks.CompleteListener;
import tasks.ResultTask;

/**
 * Mode 19: the in-app review. It requests a review flow and launches it once the request succeeds.
 */
public final class ReviewRequester implements CompleteListener {
    public Activity activity;
    public ReviewManager client;

    public ReviewRequester(int mode) {
    }

    public void launch(Activity activity) {
        // launch must run before onComplete, because onComplete reads the activity and client
        // stored here.
        this.activity = activity;
        client = new ReviewManager(new ReviewService(activity.getApplicationContext()));
        client.requestReviewFlow().addListener(this);
    }

    @Override
    public void onComplete(ResultTask task) {
        if (task.isSuccessful()) {
            client.launchReviewFlow(activity, (ReviewInfo) task.getResult());
        } else {
            Log.e("ReviewRequester", "Review request failed", task.getException());
        }
    }
}
