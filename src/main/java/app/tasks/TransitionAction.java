/*
 * Animation listener whose kind picks the target and the work. Kind 0 targets a TransitionState
 * and works on its PopupHost, kind 1 targets a PopupHost directly, and any other kind targets an
 * ActionModeCallback whose host bar is fading out. Kinds 0 and 1 make the view visible at start
 * and pin full opacity at the end, while the fade-out kind hides and releases the bar at the end.
 * Every end branch detaches the listener and sets host.animator to null, which lets
 * ActionModeCallback skip cancelling when nothing is running.
 */
package app.tasks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import app.views.InsetsSupport;
import app.views.ViewSupport;

import java.util.WeakHashMap;

public final class TransitionAction extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public TransitionAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(View animatedView) {
        switch (this.kind) {
            case 0:
                TransitionState transitionState = (TransitionState) this.target;
                // Sets alpha back to 1 at the end, so the view ends fully opaque whatever alpha
                // the animation reached.
                transitionState.host.view.setAlpha(1.0f);
                PopupHost popupHost = transitionState.host;
                popupHost.animator.setListener(null);
                popupHost.animator = null;
                return;
            case 1:
                PopupHost popupHost2 = (PopupHost) this.target;
                popupHost2.view.setAlpha(1.0f);
                popupHost2.animator.setListener(null);
                popupHost2.animator = null;
                return;
            default:
                // Fade-out of the action mode bar has finished: hide it and release the popup
                ActionModeCallback actionModeCallback = (ActionModeCallback) this.target;
                actionModeCallback.host.view.setVisibility(View.GONE);
                PopupHost popupHost3 = actionModeCallback.host;
                PopupWindow popupWindow = popupHost3.popup;
                // With a popup the window is dismissed. With an inline bar the parent is asked to
                // reapply insets instead.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (popupHost3.view.getParent() instanceof View) {
                    View view = (View) popupHost3.view.getParent();
                    WeakHashMap weakHashMap = ViewSupport.animatorMap;
                    InsetsSupport.requestApplyInsets(view);
                }
                popupHost3.view.reset();
                popupHost3.animator.setListener(null);
                popupHost3.animator = null;
                ViewGroup viewGroup = popupHost3.container;
                WeakHashMap weakHashMap2 = ViewSupport.animatorMap;
                InsetsSupport.requestApplyInsets(viewGroup);
                return;
        }
    }

    @Override
    public final void onAnimationStart(View animatedView) {
        switch (this.kind) {
            case 0:
                ((TransitionState) this.target).host.view.setVisibility(View.VISIBLE);
                return;
            case 1:
                PopupHost popupHost = (PopupHost) this.target;
                popupHost.view.setVisibility(View.VISIBLE);
                // Insets are requested on the parent only when it is a View; other parents are
                // skipped.
                if (popupHost.view.getParent() instanceof View) {
                    View view = (View) popupHost.view.getParent();
                    WeakHashMap weakHashMap = ViewSupport.animatorMap;
                    InsetsSupport.requestApplyInsets(view);
                    return;
                }
                return;
            default:
                // The fade-out kind needs no start work.
                return;
        }
    }
}
