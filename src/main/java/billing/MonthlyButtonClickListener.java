/*
 * Handles the three-month drink paywall's buttons, reading and writing state on the activity.
 * exitDialogShown gates the exit ad, and progressDialog and loadingDialog hold the dialogs this
 * class opens; DelayedAction mode 23 closes loadingDialog.
 */
package billing;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.ads.AdRequestHolder;
import app.ads.EventRouter;

import com.bumptech.glide.Glide;

import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity3Months;

/**
 * The three-month drink paywall's buttons, as ButtonClickListener is the weekly one's: mode 0
 * leaves the screen, mode 1 buys the discounted plan, any other mode loads the exit ad.
 */
public final class MonthlyButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final InAppBillingDrinksActivity3Months activity;

    public MonthlyButtonClickListener(InAppBillingDrinksActivity3Months activity, int i) {
        mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InAppBillingDrinksActivity3Months activity = this.activity;
        switch (mode) {
            case 0:
                // When ads are on, the first close shows the exit ad dialog and sets the flag; the
                // next close, or any close with ads off, finishes the screen.
                if (activity.exitDialogShown || (!activity.showAd)) {
                    activity.finish();
                } else {
                    activity.showExitAdDialog(activity.activity);
                    activity.exitDialogShown = true;
                }
                return;
            case 1:
                if (activity.productDetails != null && activity.selectedPrice != null) {
                    activity.launchBillingFlow(activity.productDetails, activity.selectedPrice);
                }
                // The cancelable loading dialog is shown whether or not the flow could start.
                activity.progressDialog = showLoading(true);
                return;
            default:
                activity.loadingDialog = showLoading(false);
                // If the interstitial has not arrived within 4000 ms, DelayedAction mode 23
                // dismisses this dialog if it is still showing; the Handler posts on the looper of
                // the thread handling the click.
                new Handler().postDelayed(new androidx.activity.DelayedAction(23, activity), 4000);
                AdRequestHolder adRequest = new AdRequestHolder(new EventRouter(0));
                InterstitialAd.load(activity, activity.getResources().getString(2131886340), adRequest, new AdLoadCallback(activity, 0));
        }
    }

    /**
     * Builds a full-screen, centred dialog whose image view shows a picture loaded by Glide;
     * cancelable decides whether Back can dismiss it.
     */
    private Dialog showLoading(boolean cancelable) {
        Dialog dialog = new Dialog(activity.activity, 2131951910);
        dialog.setContentView(2131492936);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(cancelable);
        dialog.show();
        ImageView loadingImageView = dialog.findViewById(2131296572);
        Glide.with(activity.activity).load(2131165785).into(loadingImageView);
        return dialog;
    }
}
