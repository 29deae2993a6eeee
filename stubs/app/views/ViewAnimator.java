// Stand-in for androidx ViewPropertyAnimatorCompat over the view's own animator (library internal).
package app.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class ViewAnimator {
    public final View view;

    public ViewAnimator(View view) {
        this.view = view;
    }

    public void cancel() {
        view.animate().cancel();
    }

    public ViewAnimator alpha(float value) {
        view.animate().alpha(value);
        return this;
    }

    public void setListener(final ViewPropertyAnimatorListenerAdapter listener) {
        // Unlike androidx, which also forwards cancellation, this never calls the listener's
        // onAnimationCancel; a cancelled animation reaches it only through onAnimationEnd.
        view.animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }
        });
    }
}
