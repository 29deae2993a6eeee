// Stand-in for the Mobile Ads NativeAd.OnNativeAdLoadedListener: told each native ad that loads.
package nativeads;

import com.google.android.gms.internal.ads.nb;

public interface NativeAdListener {
    void onNativeAdLoaded(nb ad);
}
