// Stand-in for a Mobile Ads background task; mode 21 loads an AdLoader's request off the calling thread.
package runtime;

import adclient.AdRequestFactory;
import adclient.AdRequestParcel;

import android.os.RemoteException;

import app.ads.AdLoader;

import com.google.android.gms.internal.ads.AdLogger;

/**
 * Only mode 21 acts: it loads the AdLoader's request and logs a RemoteException; other modes do
 * nothing.
 */
public final class IndexedRunnable implements Runnable {
    private final Object owner;
    private final Object payload;
    private final int mode;

    public IndexedRunnable(Object owner, Object payload, int mode) {
        this.owner = owner;
        this.payload = payload;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 21) {
            AdLoader loader = (AdLoader) owner;
            try {
                loader.adService.loadAd(AdRequestFactory.create(loader.context, (AdRequestParcel) payload));
            } catch (RemoteException e) {
                AdLogger.error("Failed to load ad.", e);
            }
        }
    }
}
