// Stand-in for Play Core's ReviewManager: a request succeeds with a FlowInfo, a launch completes at once.
package client;

import android.app.Activity;
import android.util.Log;

import flow.FlowInfo;
import flow.FlowService;

import tasks.ResultTask;

public final class FlowClient {
    public final FlowService service;

    public FlowClient(FlowService service) {
        this.service = service;
    }

    public ResultTask requestFlow() {
        return ResultTask.done(new FlowInfo(service.context.getPackageName()));
    }

    public ResultTask launchFlow(Activity activity, FlowInfo info) {
        Log.i("PlayCore", "launchReviewFlow(" + info.packageName + ") from " + activity.getLocalClassName());
        return ResultTask.done(null);
    }
}
