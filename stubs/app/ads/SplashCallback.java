// Stand-in for the Mobile Ads AdListener of a native ad load. When the load fails, the loader calls
// onListenerEvent(error), then onTimeout() (the load ended without an ad).
package app.ads;

public abstract class SplashCallback {
    public void onListenerEvent(LoadError error) {
    }

    public void onTimeout() {
    }
}
