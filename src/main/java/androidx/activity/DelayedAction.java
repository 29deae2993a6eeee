package androidx.activity;

/**
 * Merged runnable: each mode is one deferred step of the app, chosen by the int it was made with.
 */
public final class DelayedAction implements Runnable {
    public final int mode;
    public final Object target;

    public DelayedAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 21:
                ((android.app.Dialog) ((app.core.AppController) target).holder).dismiss();
                break;
            case 23: {
                // The drink paywall's exit ad has not come within 4 s: stop waiting for it.
                android.app.Dialog loading = target instanceof nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivityWeekly
                        ? ((nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivityWeekly) target).loadingDialog
                        : ((nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity3Months) target).loadingDialog;
                if (loading.isShowing()) {
                    loading.dismiss();
                }
                break;
            }
            case 24:
                openNextScreen((android.app.Activity) target);
                break;
            case 25:
                // The splash countdown ended on its timer thread; this runs on the UI thread.
                openNextScreen((android.app.Activity) ((app.listeners.SplashTimerTask) target).holder.activity);
                break;
            default:
                break;
        }
    }

    /**
     * Returning users go to MainActivity, first launches to onboarding; the splash is finished
     * so Back cannot return to it.
     */
    private static void openNextScreen(android.app.Activity splash) {
        if (prefs.PrefsHelper.getBoolean(splash, "is_app_launched")) {
            splash.startActivity(new android.content.Intent(splash, nikhil.frap.MainActivity.class));
        } else {
            splash.startActivity(new android.content.Intent(splash.getApplicationContext(),
                    nikhil.frap.OnBoardingActivity.OnBoardingActivity.class));
        }
        splash.finish();
    }
}
