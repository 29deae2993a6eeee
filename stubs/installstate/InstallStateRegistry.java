// Stand-in for Play Core's install-state listener registry: keeps the registered listeners.
package installstate;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps registered listeners in insertion order but never notifies them of install-state updates,
 * unlike Play Core.
 */
public final class InstallStateRegistry {
    public final Set<InstallStateUpdatedListener> listeners = new LinkedHashSet<>();

    public synchronized void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }
}
