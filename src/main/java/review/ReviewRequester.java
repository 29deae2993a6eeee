package review;

import android.app.Activity;
import android.util.Log;

import client.FlowClient;

import flow.FlowInfo;
import flow.FlowService;

import tasks.CompleteListener;
import tasks.ResultTask;

/**
 * Mode 19: the in-app review. It requests a review flow and launches it once the request succeeds.
 */
public final class ReviewRequester implements CompleteListener {
    public Activity activity;
    public FlowClient client;

    public ReviewRequester(int mode) {
    }

    public void launch(Activity activity) {
        this.activity = activity;
        client = new FlowClient(new FlowService(activity.getApplicationContext()));
        client.requestFlow().addListener(this);
    }

    @Override
    public void onComplete(ResultTask task) {
        if (task.isSuccessful()) {
            client.launchFlow(activity, (FlowInfo) task.getResult());
        } else {
            Log.e("ReviewRequester", "Review request failed", task.getException());
        }
    }
}
