// Stand-in for androidx ViewPropertyAnimatorCompat over the view's own animator (library internal).
package app.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.gms.internal.play_billing.K_2;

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

    public void setListener(final K_2 listener) {
        view.animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.c();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.a();
            }
        });
    }
}
