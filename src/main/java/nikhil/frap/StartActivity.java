/*
 * Launch screen that starts Firebase Remote Config work and then at once opens a splash screen.
 * onCreate applies fetch settings and chains a fetch onto the stored-config load. A successful
 * fetch leads to activation, and a completion callback is tied to this activity's lifecycle. It
 * also requests the messaging token. Separately from those tasks, preferences pick the next
 * screen: premium users go to SplashActivity, and others go to SplashActivityB when rc_show_ad is
 * true and to SplashActivity otherwise.
 */
package nikhil.frap;

import app.async.BaseTask;
import app.async.CompletionEntry;
import app.async.LifecycleBinding;
import app.async.MainExecutors;
import app.async.TaskImpl;

import app.callbacks.IndexedCallback;

import app.concurrent.MainThreadExecutor;

import app.config.SettingsTask;

import app.fetch.FetchContinuation;

import com.google.firebase.FirebaseApp;

import app.handlers.AckResultListener;

import com.google.firebase.messaging.FirebaseMessaging;

import app.remoteconfig.ActivateOnFetch;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import app.remoteconfig.internal.FetchHandler;
import app.remoteconfig.internal.FetchMetadata;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.tasks.ActivityHost;

import com.google.android.gms.tasks.Tasks;

import prefs.PrefsHelper;

public class StartActivity extends ActivityHost {

    public final StartActivity activity = this;
    /**
     * Default Remote Config instance, assigned in onCreate before the fetch reads it.
     */
    public FirebaseRemoteConfig remoteConfig;



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);


        final FirebaseRemoteConfig scopedConfig =
                FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
        remoteConfig = scopedConfig;


        FirebaseRemoteConfigSettings.Builder settingsBuilder =
                new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.fetchTimeoutInSeconds = 60L;
        // 60 * 60 = 3600 seconds. The fetch below reads its interval from stored metadata, not
        // from this builder, and the settings task runs asynchronously, so the fetch may see the
        // value stored before this call.
        settingsBuilder.minimumFetchInterval = 60 * 60L;

        // Applies the settings above on the config executor.
        Tasks.call(
                scopedConfig.executor, new SettingsTask(scopedConfig,1,settingsBuilder));

        // Fetch the remote config, then activate it.
        final FirebaseRemoteConfig config = remoteConfig;
        final FetchHandler fetchHandler = config.fetchHandler;
        FetchMetadata metadata = fetchHandler.metadata;
        long minimumFetchInterval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL);
        BaseTask storedConfig = fetchHandler.configStore.load();
        // The fetch continuation runs on the fetch handler's executor only after the stored config
        // has loaded.
        TaskImpl fetchTask = storedConfig.continueWithTask(fetchHandler.executor,
                new FetchContinuation(fetchHandler, minimumFetchInterval, 2));
        AckResultListener fetchStep = new AckResultListener(20);
        MainThreadExecutor mainExecutor = MainExecutors.MAIN_THREAD;
        TaskImpl fetchedTask = new TaskImpl();
        CompletionEntry fetchEntry = new CompletionEntry(mainExecutor, fetchStep, fetchedTask);
        fetchTask.listeners.add(fetchEntry);
        fetchTask.flushListeners();

        // Activation runs on the config executor only if fetchedTask succeeds; a failure skips it
        // and reaches onActivated as a failed task.
        TaskImpl activatedTask = fetchedTask.onSuccessTask(config.executor,
                new ActivateOnFetch(
                        config
                ));
        IndexedCallback onActivated = new IndexedCallback(21, this);
        CompletionEntry activatedEntry = new CompletionEntry(mainExecutor, onActivated);
        activatedTask.listeners.add(activatedEntry);
        // Tracking the entry ties the completion callback to this activity's lifecycle.
        LifecycleBinding.forActivity(this).track(activatedEntry);
        activatedTask.flushListeners();


        FirebaseApp.getInstance().get(FirebaseMessaging.class)
                .getToken().addOnCompleteListener(new AckResultListener(25));


        // Read right away, before the remote config tasks above finish, so the choice uses values
        // already stored.
        final boolean isPremium = PrefsHelper.getBoolean(getApplicationContext(), "is_premium_active");

        if (isPremium) {

            Intent newIntent = new Intent(activity,SplashActivity.class);
            startActivity(newIntent);

        } else {


            final boolean showBannerB = PrefsHelper.getBoolean(activity, "rc_show_ad");

            // The two conditions are exact complements, so exactly one splash activity starts;
            // this activity itself is not finished here.
            if (showBannerB) {
                Intent newIntent = new Intent(activity,SplashActivityB.class);
                startActivity(newIntent);
            }if (!showBannerB) {
                Intent newIntent = new Intent(activity,SplashActivity.class);
                startActivity(newIntent);
            }
        }

    }

}
