// Stand-in for Play Core's AppUpdateInfo: availability (2 = available), install status (11 = downloaded).
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    public final int updateAvailability;
    public final int installStatus;
    public boolean updateInProgress;
    private final PendingIntent flexibleIntent;

    public AppUpdateInfo(int updateAvailability, int installStatus, PendingIntent flexibleIntent) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.flexibleIntent = flexibleIntent;
    }

    public PendingIntent getUpdateIntent(AppUpdateOptions options) {
        // Non-flexible options get null in this stub, unlike Play Core, which also holds an
        // immediate-update intent.
        return options.type == AppUpdateOptions.FLEXIBLE ? flexibleIntent : null;
    }
}
