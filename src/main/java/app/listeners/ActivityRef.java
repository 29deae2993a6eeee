/*
 * Holds a MainActivity reference for install-state updates; the constructor stores it in a final
 * field.
 */
package app.listeners;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import nikhil.frap.MainActivity;

public final class ActivityRef implements InstallStateUpdatedListener
{
    public final MainActivity activity;

    public ActivityRef(final MainActivity main_activity)
    {
        activity = main_activity;
    }
}
