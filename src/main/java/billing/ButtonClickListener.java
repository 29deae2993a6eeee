/*
 * Handles clicks on the weekly billing screen. The mode given at construction picks the action: 0
 * is the close button, 1 starts a purchase, and any other value loads an interstitial ad. Every
 * action reads and writes state on the shared activity, such as its dialogs, prices and flags.
 */
package billing;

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
import com.google.android.gms.ads.interstitial.InterstitialAd;

import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivityWeekly;

import prefs.PrefsHelper;

public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final InAppBillingDrinksActivityWeekly activity;

    public ButtonClickListener(InAppBillingDrinksActivityWeekly activity, int i) {
        mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = mode;
        InAppBillingDrinksActivityWeekly activity = this.activity;
        switch (i) {
            case 0:
                // With showAd set, the first press opens the exit-ad dialog and sets
                // exitDialogShown, so the second press finishes the activity. With showAd off, the
                // first press finishes it.
                if (activity.exitDialogShown || (!activity.showAd)) {
                    activity.finish();
                    return;
                } else {
                    activity.showExitAdDialog(activity.activity);
                    activity.exitDialogShown = true;
                    return;
                }
            case 1:
                // The purchase starts only when both values are set, and the discount_ends flag
                // swaps in selectedPrice. The progress dialog below is shown either way.
                if (activity.productDetails != null && activity.weeklyPrice != null) {
                    if (PrefsHelper.getBoolean(activity.activity, "discount_ends")) {
                        activity.launchBillingFlow(activity.productDetails, activity.selectedPrice);
                    } else {
                        activity.launchBillingFlow(activity.offerProductDetails, activity.weeklyPrice);
                    }
                }
                // The purchase progress dialog is cancelable, so the user can back out while the
                // billing flow opens.
                activity.progressDialog = new Dialog(activity.activity, 2131951910);
                activity.progressDialog.setContentView(2131492936);
                Window window = activity.progressDialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
                activity.progressDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                activity.progressDialog.setCancelable(true);
                activity.progressDialog.show();
                ImageView loadingImageView = activity.progressDialog.findViewById(2131296572);
                Glide.with(activity.activity).load(2131165785).into(loadingImageView);
                break;
            default:
                // Unlike the purchase dialog, this one is not cancelable. It stays up until the
                // AdLoadCallback closes it or the delayed action runs.
                activity.loadingDialog = new Dialog(activity.activity, 2131951910);
                activity.loadingDialog.setContentView(2131492936);
                Window window2 = activity.loadingDialog.getWindow();
                WindowManager.LayoutParams lp2 = window2.getAttributes();
                lp2.gravity = Gravity.CENTER;
                window2.setAttributes(lp2);
                activity.loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                activity.loadingDialog.setCancelable(false);
                activity.loadingDialog.show();
                ImageView loadingImageView2 = activity.loadingDialog.findViewById(2131296572);
                Glide.with(activity.activity).load(2131165785).into(loadingImageView2);
                // The Handler is created without a Looper, so it binds to the thread handling the
                // click. The action is queued 4000 ms after the dialog appears.
                new Handler().postDelayed(new androidx.activity.DelayedAction(23, activity), 4000);
                AdRequestHolder adRequest = new AdRequestHolder(new EventRouter(0));
                // Kind 1 sends the load result to the weekly branch of AdLoadCallback, which
                // stores the ad on this activity and closes loadingDialog. The ad unit id comes
                // from a string resource.
                InterstitialAd.load(activity, activity.getResources().getString(2131886340), adRequest, new AdLoadCallback(activity, 1));
                break;
        }
    }
}
