package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told once the ads SDK has finished initialising; nothing waits on it.
 */
public final class InitializationListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete() {
        Log.d("MyApplication", "Mobile Ads initialized");
    }
}
