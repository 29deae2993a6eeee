/*
 * Sends an ad request to an ad service, either on the calling thread or, when two separate flags
 * are both on, through a runnable posted to a background executor. The request comes unwrapped
 * from an AdRequestHolder and is rebuilt with the context just before the remote call.
 */
package app.ads;

import adclient.AdRequestFactory;
import adclient.AdRequestParcel;
import adclient.AdService;
import app.ads.client.FlagRegistry;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLogger;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.ClientFlag;

import runtime.IndexedRunnable;

public final class AdLoader {
    public final Context context;
    public final AdService adService;

    public AdLoader(Context context, AdService adService) {
        this.context = context;
        this.adService = adService;
    }

    public final void loadAd(AdRequestHolder adRequestHolder) {
        AdRequestParcel request = adRequestHolder.request;

        // Runs before either flag is read.
        AdFlag.initialize(context);
        if (ClientFlag.LOAD_AD_ON_BACKGROUND_EXECUTOR.get()) {
            // When enabled, loading is moved onto a background executor.
            if (FlagRegistry.instance.flags.get(AdFlag.BACKGROUND_LOAD)) {
                AdExecutors.BACKGROUND.execute(new IndexedRunnable(this, request, 21));
                return;
            }
        }
        try {
            this.adService.loadAd(AdRequestFactory.create(context, request));
        } catch (RemoteException e2) {
            // A remote failure is only logged and not rethrown, so the caller gets no sign that
            // the load failed.
            AdLogger.error("Failed to load ad.", e2);
        }
    }
}
