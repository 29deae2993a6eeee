/*
 * Splash screen that also loads a native ad. onCreate starts a SplashHolder timer with a 10000 ms
 * span. It then builds a native ad loader with the native_ad unit id, an IndexedCallback for
 * loaded ads, a SplashRedirect ad listener and native ad options, and sends one ad request.
 * populateNativeAdView is a static helper that fills a NativeAdView's asset views from a loaded ad
 * and then attaches the ad to the view. Back presses are ignored.
 */
package nikhil.frap;

import ads.NativeAdLoaderBuilder;

import app.ads.AdLoader;
import app.ads.AdRequestHolder;
import app.ads.EventRouter;

import app.callbacks.IndexedCallback;

import app.listeners.SplashRedirect;

import app.tasks.ActivityHost;

import app.timers.SplashHolder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.AdLogger;
import com.google.android.gms.internal.ads.NativeAdEngine;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

@SuppressLint("CustomSplashScreen")
public class SplashActivityB extends ActivityHost {

    public SplashHolder countDownTimer;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_b);

        // 10 sec
        countDownTimer = new SplashHolder(this, 10000L, 1);
        countDownTimer.start();


        // The loader gets the application context, not the activity.
        NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(getApplicationContext(),getString(R.string.native_ad));

        builder.forNativeAd(new IndexedCallback(20, this));

        builder.withAdListener(new SplashRedirect(this,1));

        try {
            // If this throws, only a warning is logged; the loader is still built and the request
            // still sent, without these options.
            builder.adLoaderDelegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to specify native ad options", e);
        }

        AdLoader adLoader = builder.build();

        // One request is sent per onCreate, so a recreated activity sends a new one.
        AdRequestHolder requestHolder = new AdRequestHolder(new EventRouter(0));
        adLoader.loadAd(requestHolder);

    }

    /**
     * The view must contain ad_headline, ad_body and ad_call_to_action as TextViews; if one is
     * missing, the setText call on it throws. The icon is the only asset skipped when the ad lacks
     * it.
     */
    public static void populateNativeAdView(NativeAdView adView, NativeAd nativeAd) {
        NativeAdEngine adAssets = nativeAd.engine;

        // Set the icon.
        ImageView iconView = (ImageView) adView.findViewById(R.id.ad_app_icon);
        NativeAd.Image icon = nativeAd.icon;
        // An ad without an icon leaves the icon view empty; the other assets are still bound.
        if (icon != null)
            iconView.setImageDrawable(icon.drawable);
        adView.setIconView(iconView);

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        TextView headlineView = (TextView) adView.findViewById(R.id.ad_headline);
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);

        TextView bodyView = (TextView) adView.findViewById(R.id.ad_body);
        String bodyText;
        try {
            // Body and call-to-action text are read through the engine, which can throw
            // RemoteException; each failure is logged and leaves that text null, so binding
            // continues.
            bodyText = adAssets.getBody();
        } catch (RemoteException e) {
            AdLogger.error("", e);
            bodyText = null;
        }
        bodyView.setText(bodyText);
        adView.setBodyView(bodyView);

        TextView callToActionView = (TextView) adView.findViewById(R.id.ad_call_to_action);
        String callToAction = null;
        try {
            callToAction = adAssets.getCallToAction();
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
        callToActionView.setText(callToAction);
        adView.setCallToActionView(callToActionView);

        // Called after every asset view is registered, so the ad is attached to a fully populated
        // view.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the splash screen is shown.
    }
}
