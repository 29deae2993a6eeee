// Stand-in for Play Core's AppUpdateManager logger holder.
package appupdate;

import logging.Logger;

public final class AppUpdateManager {
    public static final Logger logger = new Logger("AppUpdateManager");
}
