// Stand-in for the default FirebaseApp and its component registry: one Remote Config and one Messaging component per application.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Application application;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Application application) {
        this.application = application;
    }

    /** The registry of the running application (a new application gets a new registry). */
    public static synchronized FirebaseApp getInstance() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.application != application) instance = new FirebaseApp(application);
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == RemoteConfigComponent.class) component = new RemoteConfigComponent(application);
            else if (type == FirebaseMessaging.class) component = new FirebaseMessaging(application);
            else throw new IllegalArgumentException("No component registered for " + type.getName());
            components.put(type, component);
        }
        return (T) component;
    }
}
