// Stand-in for Firebase Remote Config's setConfigSettings step: stores the fetch timeout and minimum interval in its metadata prefs.
package app.config;

import androidx.emoji2.text.x_2;

import app.remoteconfig.RemoteConfigClient;

import java.util.concurrent.Callable;

public final class SettingsTask implements Callable {
    public final RemoteConfigClient config;
    public final x_2 settings;

    public SettingsTask(RemoteConfigClient config, int kind, x_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.fetchHandler.metadata.prefs.edit()
                .putLong("fetch_timeout_in_seconds", settings.a)
                .putLong("minimum_fetch_interval_in_seconds", settings.b)
                .commit();
        return null;
    }
}
