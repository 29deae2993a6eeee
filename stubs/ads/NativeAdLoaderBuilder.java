// Stand-in for the Mobile Ads AdLoader.Builder of native ads (also app.ads.AdLoaderBuilder: use this class,
// with app.ads.AdLoader as the loader it builds and app.ads.AdRequestHolder as the request).
package ads;

import adclient.AdService;

import android.content.Context;

import app.ads.AdLoader;
import com.google.android.gms.ads.AdListener;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoaderBuilder {
    private final Context context;
    public final AdService adLoaderDelegate;
    public final AdService service;

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.service = new AdService(adUnitId);
        this.adLoaderDelegate = service;
    }

    public NativeAdLoaderBuilder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
        service.nativeAdListener = listener;
        return this;
    }

    public NativeAdLoaderBuilder withNativeAdLoadedListener(NativeAd.OnNativeAdLoadedListener listener) {
        return forNativeAd(listener);
    }

    public NativeAdLoaderBuilder withAdListener(AdListener listener) {
        service.adListener = listener;
        return this;
    }

    public NativeAdLoaderBuilder withAdFailedListener(AdListener listener) {
        return withAdListener(listener);
    }

    public AdLoader build() {
        return new AdLoader(context, service);
    }
}
