// Stand-in for the GMS activity lifecycle binding: entries tracked for an activity are dropped when it stops.
package app.async;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds through Activity.registerActivityLifecycleCallbacks, which exists only from API 29, while
 * GMS Tasks binds activity-scoped listeners on older releases too.
 */
public final class LifecycleBinding implements Application.ActivityLifecycleCallbacks {
    private final List<CompletionEntry> entries = new ArrayList<>();

    public static LifecycleBinding forActivity(Activity activity) {
        LifecycleBinding binding = new LifecycleBinding();
        activity.registerActivityLifecycleCallbacks(binding);
        return binding;
    }

    public void track(CompletionEntry entry) {
        synchronized (entries) {
            entries.add(entry);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (entries) {
            for (CompletionEntry entry : entries) entry.canceled = true;
            entries.clear();
        }
        activity.unregisterActivityLifecycleCallbacks(this);
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
