// Stand-in for Firebase Remote Config's config cache: one set of key/values (fetched or active) kept as JSON in prefs.
package app.remoteconfig.internal;

import android.content.SharedPreferences;

import app.async.BaseTask;

import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigStore {
    private final SharedPreferences prefs;
    private final String key;

    public ConfigStore(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    /** The stored values, or null when none were stored. */
    public JSONObject get() {
        String json = prefs.getString(key, null);
        try {
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public BaseTask load() {
        return Tasks.forResult(get());
    }

    public void put(JSONObject values) {
        prefs.edit().putString(key, values.toString()).commit();
    }
}
