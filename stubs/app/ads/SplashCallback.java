// Stand-in for the Mobile Ads AdListener of a native ad load. When the load fails, the loader calls
// onListenerEvent(error), then onTimeout() (the load ended without an ad).
package app.ads;

import com.google.android.gms.ads.LoadAdError;

public abstract class SplashCallback {
    public void onListenerEvent(LoadAdError error) {
    }

    public void onTimeout() {
    }
}
