package app.listeners;

import android.util.Log;

import app.ads.client.MobileAdsManager;

/**
 * Told once the ads SDK has finished initialising; nothing waits on it.
 */
public final class InitializationListener implements MobileAdsManager.CompleteListener {

    @Override
    public void onInitializationComplete() {
        Log.d("MyApplication", "Mobile Ads initialized");
    }
}
