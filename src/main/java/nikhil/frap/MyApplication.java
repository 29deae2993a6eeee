/*
 * Application subclass that registers itself for activity lifecycle callbacks and, at process
 * start, initializes Google Mobile Ads and Firebase Analytics. Ad setup uses two locks on the
 * shared MobileAdsManager. The status lock decides whether this call queues its listener, drains
 * listeners or starts initialization. The init lock covers the setup work itself. On every
 * activity resume, a new BillingClient is built and started. If manual_language is set, the stored
 * language is also applied to the app's resource locale. The remaining lifecycle callbacks are
 * empty.
 */
package nikhil.frap;

import com.google.android.gms.ads.RequestConfiguration;

import app.ads.client.FlagRegistry;
import app.ads.client.InitializationTask;
import app.ads.client.MobileAdsManager;
import app.ads.client.RequestConfigParcel;
import app.ads.client.SettingCallback;

import app.handlers.AckResultListener;

import app.listeners.BillingSetupListener;
import app.listeners.InitializationListener;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLogger;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ClientFlag;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import prefs.PrefsHelper;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Alias of this, used as the Context for preference reads.
     */
    public final MyApplication app = this;


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }


    @Override
    public void onActivityResumed(Activity activity) {


        // Runs on each resume of any activity, so each resume builds its own BillingClient; the
        // setup listener gets both this application and that client.
        BillingClient.Builder builder = new BillingClient.Builder(this);
        builder.b();
        builder.c = new AckResultListener(24);
        BillingClient billingClient = builder.a();

        billingClient.f(new BillingSetupListener(this, billingClient));


        // Only when manual_language is true is current_language turned into a Locale and written
        // into the shared Resources configuration, so later resource lookups use it;
        // onConfigurationChanged is then called directly with that configuration.
        if(PrefsHelper.getBoolean(app, "manual_language")) {
            String appLanguage =PrefsHelper.getString(app, "current_language");
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            android.content.res.Configuration conf = res.getConfiguration();
            conf.locale = new Locale(appLanguage);
            res.updateConfiguration(conf, dm);
            onConfigurationChanged(conf);
        }

    }
    @Override
    public void onActivityPaused(Activity activity) {

    }
    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registered first so that resumes of all activities reach onActivityResumed.
        registerActivityLifecycleCallbacks(this);


        /*  Ads Initialization */
        // Initialize the Google Mobile Ads SDK.
        InitializationListener listener = new InitializationListener();
        MobileAdsManager mobileAdsManager = MobileAdsManager.getInstance();
        Object mInitializationStatusLockObject = mobileAdsManager.lock;
        boolean startInitialization = false;
        // Pending: the listener is queued and nothing else happens. Already initialized: queued
        // listeners are drained, but this listener is not added. Neither: the call marks pending,
        // queues its listener and flags itself to run the setup below.
        synchronized(mInitializationStatusLockObject){
            if(mobileAdsManager.pending) {
                mobileAdsManager.listeners.add(listener);

            } else {
                if(mobileAdsManager.initialized) {
                    mobileAdsManager.drainListeners();
                } else {
                    mobileAdsManager.pending = true;
                    mobileAdsManager.listeners.add(listener);
                    startInitialization = true;
                }
            }
        }

        // The initialization itself runs after the status lock is released.
        if(startInitialization) {
            Object mInitializeLockObject = mobileAdsManager.initLock;
            // Holding initLock rather than the status lock lets other callers still queue
            // listeners while this setup runs.
            synchronized(mInitializeLockObject) {

                try {
                    mobileAdsManager.createSettingManager(this);
                    mobileAdsManager.service.setInitializationCallback(new SettingCallback(mobileAdsManager));
                    mobileAdsManager.service.setAdapterCreator(new AdapterCreator());
                    RequestConfiguration requestConfig = mobileAdsManager.requestConfig;
                    // The request configuration is sent only when a child-directed or
                    // under-age-of-consent tag has been set; with both unspecified nothing is
                    // sent.
                    if(requestConfig.tagForChildDirectedTreatment != RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED || requestConfig.tagForUnderAgeOfConsent != RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED) {
                        try {
                            mobileAdsManager.service.setRequestConfiguration(new RequestConfigParcel(requestConfig));
                        } catch (RemoteException e) {
                            AdLogger.error("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdLogger.warn("MobileAdsSettingManager initialization failed", e);
                }

                AdFlag.initialize(this);
                // Exactly one path runs: AdExecutors.INIT, AdExecutors.BACKGROUND, or initializeNow on this thread.
                if(ClientFlag.INIT_ON_INIT_EXECUTOR.get()
                        && FlagRegistry.instance.flags.get(AdFlag.BACKGROUND_INIT)) {
                    AdLogger.debug("Initializing on bg thread");
                    AdExecutors.INIT.execute(new InitializationTask(mobileAdsManager, this, 0));
                } else if(ClientFlag.INIT_ON_BACKGROUND_EXECUTOR.get()) {
                    if(FlagRegistry.instance.flags.get(AdFlag.BACKGROUND_INIT)) {
                        AdExecutors.BACKGROUND.execute(new InitializationTask(mobileAdsManager, this, 1));
                    } else {
                        AdLogger.debug("Initializing on calling thread");
                        mobileAdsManager.initializeNow(this);
                    }
                } else {
                    AdLogger.debug("Initializing on calling thread");
                    mobileAdsManager.initializeNow(this);
                }
            }
        }


        // Called only to initialize analytics; the returned instance is not kept.
        FirebaseAnalytics.getInstance(this);
    }

}
