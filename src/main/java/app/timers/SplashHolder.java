package app.timers;

import java.util.Timer;

import app.listeners.SplashTimerTask;

/**
 * The splash countdown: after the given time a SplashTimerTask runs on a timer thread and hands
 * the routing to the splash's UI thread. cancel() stops it before then.
 */
public final class SplashHolder {

    public final Object activity;
    public final long millis;
    public Timer timer;

    public SplashHolder(final Object _activity, final long _millis, final int _mode) {
        activity = _activity;
        millis = _millis;
    }

    public final void start() {
        timer = new Timer("splash", true);
        timer.schedule(new SplashTimerTask(this), millis);
    }

    public final void cancel() {
        if (timer != null)
            timer.cancel();
    }
}
