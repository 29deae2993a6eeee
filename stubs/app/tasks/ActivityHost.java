// Stand-in for AppCompatActivity: an Activity with overridable lifecycle methods and onSupportNavigateUp().
package app.tasks;

import android.app.Activity;

import appcompat.ActivityDelegate;

public class ActivityHost extends Activity {
    private ActivityDelegate delegate;

    /** The AppCompat delegate: a Toolbar installed through it shows this activity's options menu. */
    public ActivityDelegate getDelegate() {
        if (delegate == null) {
            delegate = new ActivityDelegate(this);
        }
        return delegate;
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    /** Navigates up to the parent activity named in the manifest; false when there is none. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }
}
