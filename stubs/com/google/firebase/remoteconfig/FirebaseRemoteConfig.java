// Stand-in for FirebaseRemoteConfig: fetched values become active on activate(); getters read the active ones.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import app.remoteconfig.internal.ConfigStore;
import app.remoteconfig.internal.FetchHandler;
import app.remoteconfig.internal.FetchMetadata;

import org.json.JSONObject;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseRemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final FetchHandler fetchHandler;
    private final ConfigStore activeStore;

    public FirebaseRemoteConfig(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE);
        fetchHandler = new FetchHandler(new FetchMetadata(prefs), new ConfigStore(prefs, "fetched_config"), executor);
        activeStore = new ConfigStore(prefs, "activated_config");
    }

    /** Moves the fetched values to active; false when nothing new was fetched. */
    public boolean activate() {
        JSONObject fetched = fetchHandler.configStore.get();
        JSONObject active = activeStore.get();
        if (fetched == null || (active != null && active.toString().equals(fetched.toString()))) return false;
        activeStore.put(fetched);
        return true;
    }

    /** The active value, or false (the default) when the key has none. */
    public boolean getBoolean(String key) {
        JSONObject active = activeStore.get();
        return active != null && active.optBoolean(key, false);
    }
}
