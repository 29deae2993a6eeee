// Stand-in for appcompat's AppCompatWindowCallback: the activity's window callback, with the action bar's menu hook.
package appcompat;

import android.view.Window;

public final class WindowCallbackProxy {
    public final Window.Callback wrapped;
    public Object actionBarCallback;

    public WindowCallbackProxy(Window.Callback wrapped) {
        this.wrapped = wrapped;
    }
}
