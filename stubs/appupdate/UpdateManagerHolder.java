// Stand-in for Play Core's AppUpdateManager. The store reports no update until a test sets
// availability (2 = available) or installStatus (11 = downloaded).
package appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import installstate.InstallStateRegistry;

import tasks.ResultTask;

public final class UpdateManagerHolder {
    public static int availability = 1;
    public static int installStatus = 0;
    public final PlayManager playManager;
    public final InstallStateRegistry installStateListener;
    public final Context context;

    public UpdateManagerHolder(PlayManager playManager, InstallStateRegistry registry, Context context) {
        this.playManager = playManager;
        this.installStateListener = registry;
        this.context = context;
    }

    public ResultTask getAppUpdateInfo() {
        PendingIntent intent = null;
        if (availability == 2) {
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            intent = PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE);
        }
        return ResultTask.done(new InstallState(availability, installStatus, intent));
    }
}
