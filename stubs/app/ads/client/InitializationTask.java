// Stand-in for the Mobile Ads initialisation task run on a background executor (modes 0 and 1 alike).
package app.ads.client;

import android.content.Context;

public final class InitializationTask implements Runnable {
    private final MobileAdsManager manager;
    private final Context context;

    public InitializationTask(MobileAdsManager manager, Context context, int mode) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initializeNow(context);
    }
}
