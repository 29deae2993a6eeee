package animation;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;

import nikhil.frap.InAppBillingActivity.InAppBillingActivity;
import nikhil.frap.InAppBillingActivity.InAppBillingActivity3Months;
import nikhil.frap.InAppBillingActivity.InAppBillingActivityWeekly;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity3Months;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivityWeekly;

/**
 * Pulses a paywall's buy button: each animation step scales it to the animated value. The mode
 * picks the screen: 1 the older weekly paywall, 2 the three-month offer, 3 the weekly offer, 4 the
 * older drink paywall, 5 the three-month drink and 6 the weekly drink paywall.
 */
public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Activity activity;

    public PulseUpdateListener(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        View button;
        switch (mode) {
            case 1:
                button = ((InAppBillingActivity) activity).binding.subscribeCard;
                break;
            case 2:
                button = ((InAppBillingActivity3Months) activity).binding.primaryButton;
                break;
            case 3:
                button = ((InAppBillingActivityWeekly) activity).binding.firstOptionButton;
                break;
            case 4:
                button = ((InAppBillingDrinksActivity) activity).binding.subscribeCard;
                break;
            case 5:
                button = ((InAppBillingDrinksActivity3Months) activity).binding.btnPurchase;
                break;
            case 6:
                button = ((InAppBillingDrinksActivityWeekly) activity).binding.btnPurchase;
                break;
            default:
                return;
        }
        float scale = (Float) animator.getAnimatedValue();
        button.setScaleX(scale);
        button.setScaleY(scale);
    }
}
