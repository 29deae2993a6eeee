/*
 * Receives the countdown broadcasts for one paywall. It either pushes the remaining milliseconds
 * into that screen's countdown view or, once none remain, calls the screen's own method for its
 * ended-offer state. The mode and activity are fixed at construction, and the activity is cast to
 * the class the mode names, so the two must match.
 */
package app.tasks;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import nikhil.frap.InAppBillingActivity.InAppBillingActivity3Months;
import nikhil.frap.InAppBillingActivity.InAppBillingActivityWeekly;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity3Months;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivityWeekly;

import prefs.PrefsHelper;

/**
 * Keeps a paywall's countdown in step with the time left that CountDownTimerService broadcasts.
 * At zero the offer has ended, so the screen switches to its discount state. Mode 10 is the
 * three-month offer paywall, 11 the weekly one, 12 the three-month drink paywall and 13 the weekly
 * one.
 */
public final class CountdownReceiver extends BroadcastReceiver {
    public final int mode;
    public final Activity activity;

    public CountdownReceiver(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast without the extra reads as 0 and is handled as the offer having ended.
        long millis = intent.getLongExtra(PrefsHelper.COUNTDOWN_MILLIS, 0);
        switch (mode) {
            case 10: {
                InAppBillingActivity3Months months = (InAppBillingActivity3Months) activity;
                // Any positive value, for example 90000 for a minute and a half, updates the view;
                // 0 or a negative value switches the screen instead.
                if (millis > 0) {
                    months.binding.countdownView.b(millis);
                } else {
                    months.showDiscountState();
                }
                return;
            }
            case 11: {
                InAppBillingActivityWeekly weekly = (InAppBillingActivityWeekly) activity;
                if (millis > 0) {
                    weekly.binding.countDownafter6d6h.b(millis);
                } else {
                    weekly.showDiscountLayout();
                }
                return;
            }
            case 12: {
                InAppBillingDrinksActivity3Months months = (InAppBillingDrinksActivity3Months) activity;
                if (millis > 0) {
                    months.binding.countdownView.b(millis);
                } else {
                    months.showDiscountEndedState();
                }
                return;
            }
            // Mode 13 lands here, and so does every mode not matched above; each is treated as the
            // weekly drink paywall.
            default: {
                InAppBillingDrinksActivityWeekly weekly = (InAppBillingDrinksActivityWeekly) activity;
                if (millis > 0) {
                    weekly.binding.countdownView.b(millis);
                } else {
                    weekly.showDiscountEndedState();
                }
            }
        }
    }
}
