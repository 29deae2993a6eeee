// Stand-in for androidx ViewPropertyAnimatorListenerAdapter (library internal).
package androidx.core.view;

import android.view.View;

public class ViewPropertyAnimatorListenerAdapter {
    public void onAnimationStart(View view) {
    }

    public void onAnimationEnd(View view) {
    }
}
