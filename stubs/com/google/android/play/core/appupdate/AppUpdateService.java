// Stand-in for Play Core's connection to the store's update service and its logger; session runs its requests.
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import logging.Logger;

public final class AppUpdateService {
    public static final Logger logger = new Logger("AppUpdateManager");
    public final Context context;
    public final Session session = new Session();

    public AppUpdateService(Context context) {
        this.context = context;
    }

    public static final class Session {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Handler handler() {
            return handler;
        }
    }
}
