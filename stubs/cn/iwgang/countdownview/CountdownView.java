// Stand-in for iwgang's CountdownView: a TextView that shows the time left and counts it down each second.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Unlike iwgang's library, whose CountdownView draws its own digits, this one shows the time as
 * TextView text, days then hh:mm:ss.
 */
public class CountdownView extends TextView {
    private long endTime;
    private final Runnable tick = this::tick;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** start: counts down from millis. */
    public void b(long millis) {
        removeCallbacks(tick);
        endTime = SystemClock.elapsedRealtime() + millis;
        tick();
    }

    private long getRemainTime() {
        return Math.max(0, endTime - SystemClock.elapsedRealtime());
    }

    private void tick() {
        long remain = getRemainTime();
        long seconds = (remain + 999) / 1000;
        long days = seconds / 86400;
        String time = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
        setText(days > 0 ? days + "d " + time : time);
        if (remain > 0) {
            postDelayed(tick, (remain - 1) % 1000 + 1);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getRemainTime() > 0) {
            removeCallbacks(tick);
            tick();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
