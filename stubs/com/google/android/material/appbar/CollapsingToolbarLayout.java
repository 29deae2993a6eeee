// Stand-in for Material CollapsingToolbarLayout: a FrameLayout that draws its title over its children.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    /** The last window insets kept while the layout fits system windows. */
    public Object R;
    private CharSequence title;
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        titlePaint.setColor(Color.WHITE);
        titlePaint.setShadowLayer(4f, 0f, 2f, Color.BLACK);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        titlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        invalidate();
    }

    public CharSequence getTitle() {
        return title;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (title != null) {
            float margin = titlePaint.getTextSize();
            // Draws the title at a fixed spot with no collapse animation, unlike Material, whose
            // title moves and scales as the app bar scrolls.
            canvas.drawText(title.toString(), margin, getHeight() - margin, titlePaint);
        }
    }
}
