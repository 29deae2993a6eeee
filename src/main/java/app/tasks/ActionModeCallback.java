/*
 * Wraps another action-mode listener for a PopupHost. Create and click calls pass straight
 * through. Prepare first asks the host container to reapply insets. Destroy runs the delegate and
 * then tears down the host's bar. The teardown finishes in TransitionAction kind 2 once the
 * fade-out ends.
 */
package app.tasks;

import android.view.MenuItem;
import android.view.ViewGroup;

import app.callbacks.ModeCallbackWrapper;
import app.menus.MenuModel;
import app.support.ActionModeListener;
import app.support.ContextMode;
import app.views.InsetsSupport;
import app.views.ViewAnimator;
import app.views.ViewSupport;

import java.util.WeakHashMap;

public final class ActionModeCallback implements ActionModeListener {
    public final ActionModeListener delegate;
    public final PopupHost host;

    public ActionModeCallback(PopupHost popupHost, ModeCallbackWrapper wrapper) {
        this.host = popupHost;
        this.delegate = wrapper;
    }

    @Override
    public final boolean onActionItemClicked(ContextMode mode, MenuItem menuItem) {
        return this.delegate.onActionItemClicked(mode, menuItem);
    }

    @Override
    public final boolean onCreateActionMode(ContextMode mode, MenuModel menu) {
        return this.delegate.onCreateActionMode(mode, menu);
    }

    @Override
    public final boolean onPrepareActionMode(ContextMode mode, MenuModel menu) {
        ViewGroup viewGroup = this.host.container;
        WeakHashMap weakHashMap = ViewSupport.animatorMap;
        InsetsSupport.requestApplyInsets(viewGroup);
        return this.delegate.onPrepareActionMode(mode, menu);
    }

    @Override
    public final void onDestroyActionMode(ContextMode mode) {
        // The delegate runs first, while host.actionMode still refers to the ending mode.
        this.delegate.onDestroyActionMode(mode);
        PopupHost popupHost = this.host;
        if (popupHost.popup != null) {
            // Removes a pending hideRunnable so it cannot run after the mode has ended.
            popupHost.window.getDecorView().removeCallbacks(popupHost.hideRunnable);
        }
        if (popupHost.view != null) {
            ViewAnimator running = popupHost.animator;
            // Stops an animation still running on the view before the fade-out replaces it in
            // host.animator.
            if (running != null) {
                running.cancel();
            }
            // Fade the bar out; TransitionAction(2) tears it down afterwards
            ViewAnimator fadeOut = ViewSupport.animate(popupHost.view);
            fadeOut.alpha(0.0f);
            popupHost.animator = fadeOut;
            fadeOut.setListener(new TransitionAction(2, this));
        }
        // Cleared even when there is no view. Insets are then reapplied and the host's cleanup
        // runs last.
        popupHost.actionMode = null;
        ViewGroup viewGroup = popupHost.container;
        WeakHashMap weakHashMap = ViewSupport.animatorMap;
        InsetsSupport.requestApplyInsets(viewGroup);
        popupHost.cleanup();
    }
}
