// Stand-in for Play Core's AppUpdateOptions: defaultOptions() gives the flexible options.
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    public static final int FLEXIBLE = 0;
    public final int type;

    private AppUpdateOptions(int type) {
        this.type = type;
    }

    public static AppUpdateOptions defaultOptions() {
        return new AppUpdateOptions(FLEXIBLE);
    }
}
