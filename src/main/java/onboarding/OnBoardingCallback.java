/*
 * Receives the result of an onboarding task; for mode 0, a successful review request stores its
 * ReviewInfo on the activity, and a failure is logged with its exception.
 */
package onboarding;

import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;

import nikhil.frap.OnBoardingActivity.OnBoardingActivity;

import tasks.CompleteListener;
import tasks.ResultTask;

/**
 * Onboarding task results. Mode 0: the review request; its review info is kept for a later launch.
 */
public final class OnBoardingCallback implements CompleteListener {
    public final OnBoardingActivity activity;
    public final int mode;

    public OnBoardingCallback(OnBoardingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onComplete(ResultTask task) {
        if (mode == 0) {
            if (task.isSuccessful()) {
                activity.reviewInfo = (ReviewInfo) task.getResult();
            } else {
                // On failure reviewInfo is left unchanged.
                Log.e("OnBoardingActivity", "Review request failed", task.getException());
            }
        }
    }
}
