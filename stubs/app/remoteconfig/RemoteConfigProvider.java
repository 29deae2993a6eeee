// Stand-in for Firebase's RemoteConfigComponent: holds the app's default Remote Config instance.
package app.remoteconfig;

import android.content.Context;

public final class RemoteConfigProvider {
    private final RemoteConfigClient defaultConfig;

    public RemoteConfigProvider(Context context) {
        defaultConfig = new RemoteConfigClient(context);
    }

    public RemoteConfigClient getDefault() {
        return defaultConfig;
    }
}
