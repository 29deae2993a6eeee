// Stand-in for Play Core's install-state listener registry: keeps the registered listeners.
package installstate;

import java.util.LinkedHashSet;
import java.util.Set;

public final class InstallStateRegistry {
    public final Set<InstallStateListener> listeners = new LinkedHashSet<>();

    public synchronized void registerListener(InstallStateListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(InstallStateListener listener) {
        listeners.remove(listener);
    }
}
