/*
 * Ends the splash screen when an ad times out, but only in mode 1. It cancels the splash countdown
 * and then opens the main screen if the Frap preferences record an earlier launch, or onboarding
 * otherwise. The splash activity is finished in both cases.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import app.tasks.ActivityHost;

import nikhil.frap.MainActivity;
import nikhil.frap.OnBoardingActivity.OnBoardingActivity;
import nikhil.frap.SplashActivityB;

public final class SplashRedirect extends AdListener
{
    public final int mode;
    public final ActivityHost owner;

    public SplashRedirect(final ActivityHost _activity, final int num)
    {
        mode = num;
        owner = _activity;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {}

    @Override
    public final void onTimeout()
    {
        // Only mode 1 acts on timeout. Other modes and all load failures do nothing.
        var i = mode; final var owner = this.owner;

        switch (i) {
            case 1:
                // Mode 1 needs the owner to be a SplashActivityB, or this cast throws
                // ClassCastException.
                final var activity = (SplashActivityB) owner;
                activity.countDownTimer.cancel();

                // A missing is_app_launched key reads as false, so a first run goes to onboarding.
                if (activity.getSharedPreferences("Frap", Context.MODE_PRIVATE).getBoolean("is_app_launched", false))
                {
                    final var intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();

                } else {
                    activity.startActivity(new Intent(activity.getApplicationContext(), OnBoardingActivity.class));
                    activity.finish();
                }
        }
    }
}
