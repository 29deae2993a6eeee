// Stand-in for appcompat's AppCompatDelegateImpl: holds the activity's action bar and rebuilds its options menu.
package appcompat;

import android.app.Activity;
import android.view.Window;

import actionbar.ActionBarBase;

public final class ActivityDelegate {
    public final Object host;
    public ActionBarBase actionBar;
    public Object menuInflater;
    public CharSequence title;
    public final WindowCallbackProxy windowCallback;

    public ActivityDelegate(Activity host) {
        this.host = host;
        this.title = host.getTitle();
        this.windowCallback = new WindowCallbackProxy(host);
    }

    /** A theme whose window has an action bar gets the decor's one. */
    public void initDecorActionBar() {
        if (actionBar == null && ((Activity) host).getWindow().hasFeature(Window.FEATURE_ACTION_BAR)) {
            actionBar = new DecorActionBar();
        }
    }

    public void invalidateOptionsMenu() {
        if (actionBar instanceof ToolbarBackedActionBar) {
            ((ToolbarBackedActionBar) actionBar).populateOptionsMenu();
        }
    }
}
