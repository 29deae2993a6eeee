// Stand-in for the Mobile Ads SDK initialisation state (MobileAds): the setting service initialises at
// once, then every queued OnInitializationCompleteListener is told, once.
package app.ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.google.android.gms.internal.ads.AdapterCreator;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsManager {
    private static MobileAdsManager instance;

    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean pending;
    public boolean initialized;
    public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public final RequestConfiguration requestConfig = new RequestConfiguration();
    public SettingService service;

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    public void createSettingManager(Context context) throws RemoteException {
        if (service == null) {
            service = new SettingService();
        }
    }

    public void initializeNow(Context context) {
        service.initialize();
    }

    /** Tells each queued listener that initialisation is complete, then forgets it. */
    public void drainListeners() {
        List<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete();
        }
    }

    public static final class SettingService {
        private SettingCallback initializationCallback;

        public void setInitializationCallback(SettingCallback callback) throws RemoteException {
            this.initializationCallback = callback;
        }

        /** The placeholder ads need no mediation adapters nor request tags: these two keep nothing. */
        public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        }

        public void setRequestConfiguration(RequestConfigParcel configuration) throws RemoteException {
        }

        void initialize() {
            if (initializationCallback != null) {
                initializationCallback.onInitialized();
            }
        }
    }
}
