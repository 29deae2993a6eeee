// Stand-in for the default FirebaseApp's component registry: one Remote Config and one Messaging component per application.
package app.firebase;

import android.app.ActivityThread;
import android.app.Application;

import app.messaging.MessagingClient;
import app.messaging.MessagingComponent;
import app.remoteconfig.RemoteConfigProvider;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    private static ComponentRegistry instance;
    private final Application application;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry(Application application) {
        this.application = application;
    }

    /** The registry of the running application (a new application gets a new registry). */
    public static synchronized ComponentRegistry getInstance() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.application != application) instance = new ComponentRegistry(application);
        return instance;
    }

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == RemoteConfigProvider.class) component = new RemoteConfigProvider(application);
            else if (type == MessagingComponent.class) component = new MessagingClient(application);
            else throw new IllegalArgumentException("No component registered for " + type.getName());
            components.put(type, component);
        }
        return component;
    }
}
