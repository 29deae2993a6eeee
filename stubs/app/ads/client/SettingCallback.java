// Stand-in for the Mobile Ads initialisation callback: marks the SDK initialised and tells the listeners.
package app.ads.client;

public final class SettingCallback {
    private final MobileAdsManager manager;

    public SettingCallback(MobileAdsManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        synchronized (manager.lock) {
            manager.pending = false;
            manager.initialized = true;
        }
        manager.drainListeners();
    }
}
