// Stand-in for Firebase Remote Config's fetchAndActivate step: activates once the fetch has succeeded.
package app.remoteconfig;

import app.async.BaseTask;
import app.async.SuccessContinuation;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ActivateOnFetch implements SuccessContinuation {
    public final FirebaseRemoteConfig config;

    public ActivateOnFetch(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public BaseTask then(Object fetchResult) {
        return Tasks.forResult(config.activate());
    }
}
