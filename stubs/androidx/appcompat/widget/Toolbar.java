// Stand-in for androidx.appcompat Toolbar: the platform Toolbar (title, menu, navigation).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Back would collapse an expanded action view; this toolbar never has one. */
    public void setBackInvokedCallbackEnabled(boolean enabled) {
    }
}
