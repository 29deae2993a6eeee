// Stand-in for the Mobile Ads AdLoader.Builder of native ads, with app.ads.AdLoader as the loader it builds and
// app.ads.AdRequestHolder as the request.
package ads;

import adclient.AdService;

import android.content.Context;

import app.ads.AdLoader;
import com.google.android.gms.ads.AdListener;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoaderBuilder {
    private final Context context;
    public final AdService adLoaderDelegate;

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adLoaderDelegate = new AdService(adUnitId);
    }

    public NativeAdLoaderBuilder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
        adLoaderDelegate.nativeAdListener = listener;
        return this;
    }

    public NativeAdLoaderBuilder withAdListener(AdListener listener) {
        adLoaderDelegate.adListener = listener;
        return this;
    }

    public AdLoader build() {
        return new AdLoader(context, adLoaderDelegate);
    }
}
