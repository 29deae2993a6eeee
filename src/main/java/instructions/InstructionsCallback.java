package instructions;

import android.util.Log;

import com.willy.ratingbar.BaseRatingBar;

import com.google.android.play.core.review.ReviewInfo;

import nikhil.frap.InstructionsActivity.InstructionsActivity;

import tasks.CompleteListener;
import tasks.ResultTask;

/**
 * Review callbacks of the recipe screen. Mode 0: the review request; its review info is kept.
 * Mode 1: the rating bar; a rating launches the in-app review with the kept info.
 */
public final class InstructionsCallback implements CompleteListener, BaseRatingBar.OnRatingChangeListener {
    public final InstructionsActivity activity;

    public InstructionsCallback(InstructionsActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(ResultTask task) {
        if (task.isSuccessful()) {
            activity.reviewInfo = (ReviewInfo) task.getResult();
        } else {
            Log.e("InstructionsActivity", "Review request failed", task.getException());
        }
    }

    @Override
    public final void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        if (activity.reviewInfo != null) {
            activity.reviewManager.launchReviewFlow(activity, activity.reviewInfo);
        }
    }
}
