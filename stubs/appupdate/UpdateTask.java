// Stand-in for Play Core's completeUpdate requests: mode 2 runs the request on the session,
// mode 1 installs the downloaded update and restarts the app from its launcher.
package appupdate;

import android.content.Intent;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateService;

import tasks.TaskCompletionSource;

public final class UpdateTask implements Runnable {
    private final Object target;
    private final TaskCompletionSource result;
    private final Object request;
    private final int mode;

    public UpdateTask(Object target, TaskCompletionSource result, TaskCompletionSource listener, Object request, int mode) {
        this.target = target;
        this.result = result;
        this.request = request;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 2) {
            ((Runnable) request).run();
            return;
        }
        // Nothing is installed here, unlike Play Core, where the Play Store installs the update;
        // this only resets the recorded update state and relaunches the launcher activity.
        AppUpdateService manager = (AppUpdateService) target;
        AppUpdateManager.availability = 1;
        AppUpdateManager.installStatus = 0;
        Intent launch = manager.context.getPackageManager().getLaunchIntentForPackage((String) request);
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        manager.context.startActivity(launch);
        result.setResult(null);
    }
}
