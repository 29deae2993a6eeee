// Stand-in for the Mobile Ads native ad loader service (builder delegate and loader in one).
// A load with an ad unit id yields a placeholder native ad (headline, body, call to action, icon);
// an empty id fails with LoadAdError code 1. Results arrive on the main looper.
// Test-only ad failure: build the loader with an empty ad unit id.
package adclient;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdEngine;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

public final class AdService {
    public final String adUnitId;
    public NativeAd.OnNativeAdLoadedListener nativeAdListener;
    public AdListener adListener;

    public AdService(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The placeholder ad looks the same whatever the options ask. */
    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public void loadAd(AdRequestParcel request) throws RemoteException {
        Handler main = new Handler(Looper.getMainLooper());
        AdListener listener = adListener;
        if (adUnitId == null || adUnitId.isEmpty()) {
            LoadAdError error = new LoadAdError(1, "Invalid ad unit id");
            if (listener != null) {
                main.post(() -> {
                    listener.onAdFailedToLoad(error);
                    listener.onTimeout();
                });
            }
            return;
        }
        GradientDrawable icon = new GradientDrawable();
        icon.setColor(0xFFFF9800);
        icon.setSize(96, 96);
        NativeAd ad = new NativeAd("Placeholder ad", new NativeAdEngine("This space shows an ad.", "Open"), new NativeAd.Image(icon));
        NativeAd.OnNativeAdLoadedListener loadedListener = nativeAdListener;
        if (loadedListener != null) {
            main.post(() -> loadedListener.onNativeAdLoaded(ad));
        }
    }
}
