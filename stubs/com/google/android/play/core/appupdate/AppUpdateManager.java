// Stand-in for Play Core's AppUpdateManager. The store reports no update until a test sets
// availability (2 = available) or installStatus (11 = downloaded).
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import installstate.InstallStateRegistry;

import tasks.ResultTask;

public final class AppUpdateManager {
    public static int availability = 1;
    public static int installStatus = 0;
    public final AppUpdateService playManager;
    public final InstallStateRegistry installStateRegistry;
    public final Context context;

    public AppUpdateManager(AppUpdateService playManager, InstallStateRegistry registry, Context context) {
        this.playManager = playManager;
        this.installStateRegistry = registry;
        this.context = context;
    }

    public ResultTask getAppUpdateInfo() {
        PendingIntent intent = null;
        // Reports the static test values instead of asking the Play Store, as Play Core does; only
        // availability 2 gets a store-page intent.
        if (availability == 2) {
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            intent = PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE);
        }
        return ResultTask.done(new AppUpdateInfo(availability, installStatus, intent));
    }
}
