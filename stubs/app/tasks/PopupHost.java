// Stand-in for appcompat AppCompatDelegateImpl's action-mode fields (library internal; only compiles).
package app.tasks;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.support.ContextMode;
import app.views.ViewAnimator;

/**
 * Only holds fields; cleanup here has an empty body.
 */
public class PopupHost {
    public ViewGroup container;
    public PopupWindow popup;
    public Window window;
    public Runnable hideRunnable;
    public Bar view;
    public ViewAnimator animator;
    public ContextMode actionMode;

    public void cleanup() {
    }

    /** Stand-in for ActionBarContextView; reset() is killMode. */
    public static class Bar extends FrameLayout {
        public Bar(Context context) {
            super(context);
        }

        public void reset() {
            removeAllViews();
        }
    }
}
