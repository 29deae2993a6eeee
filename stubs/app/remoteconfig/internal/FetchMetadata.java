// Stand-in for Firebase Remote Config's metadata client: its settings and fetch times live in these prefs.
package app.remoteconfig.internal;

import android.content.SharedPreferences;

public final class FetchMetadata {
    public final SharedPreferences prefs;

    public FetchMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
