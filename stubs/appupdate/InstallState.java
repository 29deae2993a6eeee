// Stand-in for Play Core's AppUpdateInfo: availability (2 = available), install status (11 = downloaded).
package appupdate;

import android.app.PendingIntent;

public final class InstallState {
    public final int updateAvailability;
    public final int installStatus;
    public boolean updateInProgress;
    private final PendingIntent flexibleIntent;

    public InstallState(int updateAvailability, int installStatus, PendingIntent flexibleIntent) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.flexibleIntent = flexibleIntent;
    }

    public PendingIntent getUpdateIntent(UpdateType options) {
        return options.type == UpdateType.FLEXIBLE ? flexibleIntent : null;
    }
}
