// Stand-in for Firebase Remote Config's setConfigSettings step: stores the fetch timeout and minimum interval in its metadata prefs.
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

public final class SettingsTask implements Callable {
    public final FirebaseRemoteConfig config;
    public final FirebaseRemoteConfigSettings.Builder settings;

    public SettingsTask(FirebaseRemoteConfig config, int kind, FirebaseRemoteConfigSettings.Builder settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.fetchHandler.metadata.prefs.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval)
                .commit();
        return null;
    }
}
