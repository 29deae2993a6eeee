// Stand-in for Material's BaseTransientBottomBar: shows its content at the bottom of the parent when
// SnackbarManager says so, and removes it when dismissed. Its inset fields only compile.
package app.menu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.callback.TimeoutCallback;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Shows and hides its content with no slide or fade animation, unlike Material. Its background is
 * a fixed dark colour rather than one taken from the theme.
 */
public class BaseSnackbar {
    public static final Handler handler = new Handler(Looper.getMainLooper(), new TimeoutCallback(0, null));
    public final ViewGroup parent;
    public final ViewGroup contentView;
    public final SnackbarCallback callback = new SnackbarCallback(this);
    public int duration;
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public BaseSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        contentView = new FrameLayout(context);
        contentView.setBackgroundColor(0xFF323232);
        contentView.addView(content);
    }

    public final void dispatchDismiss(int event) {
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrent(callback)) {
                manager.dispatchDismiss(manager.currentRecord, event);
            } else if (manager.nextRecord != null && manager.nextRecord.callbackRef.get() == callback) {
                manager.dispatchDismiss(manager.nextRecord, event);
            }
        }
    }

    public final void showView() {
        if (contentView.getParent() == null) {
            parent.addView(contentView, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        }
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrent(callback)) {
                manager.scheduleTimeout(manager.currentRecord);
            }
        }
    }

    /**
     * Empty in this stub, so the stored insets are never applied; Material applies them to the
     * view's margins.
     */
    public void updateMargins() {
    }

    public final void hideView(int event) {
        parent.removeView(contentView);
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrent(callback)) {
                manager.currentRecord = null;
                if (manager.nextRecord != null) {
                    manager.showNext();
                }
            }
        }
    }
}
