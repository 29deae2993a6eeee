/*
 * A timer task that, on each run, moves from the timer thread to the UI thread of the splash
 * activity by posting a DelayedAction built with this task.
 */
package app.listeners;

import java.util.TimerTask;

import app.timers.SplashHolder;
import nikhil.frap.SplashActivityB;

public final class SplashTimerTask extends TimerTask
{
    public final SplashHolder holder;

    public SplashTimerTask(final SplashHolder _holder)
    {
        holder = _holder;
    }

    @Override
    public final void run()
    {
        ((SplashActivityB) holder.activity).runOnUiThread(new androidx.activity.DelayedAction(25, this));
    }
}
