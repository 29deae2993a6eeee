package billing;

import android.view.View;

import nikhil.frap.InAppBillingActivity.InAppBillingActivity3Months;
import nikhil.frap.InAppBillingActivity.InAppBillingActivityWeekly;

import prefs.PrefsHelper;

/**
 * Buttons of the countdown offer paywalls, on either screen. Mode 0, the close button, leaves as
 * Back does; modes 1 and 2, the buttons of the two price cards, buy the plan shown and show the
 * loading dialog.
 */
public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public InAppBillingActivity3Months months;
    public InAppBillingActivityWeekly weekly;

    public ClickListener(InAppBillingActivity3Months activity, int i) {
        mode = i;
        months = activity;
    }

    public ClickListener(InAppBillingActivityWeekly activity, int i) {
        mode = i;
        weekly = activity;
    }

    @Override
    public final void onClick(View v) {
        if (mode == 0) {
            if (months != null) {
                months.onBackPressed();
            } else {
                weekly.onBackPressed();
            }
            return;
        }
        if (months != null) {
            // Only the discounted product's offer is kept, so both cards buy it
            if (months.productDetails != null && months.pendingToken != null) {
                months.launchPurchaseFlow(months.productDetails, months.pendingToken);
            }
            months.showImageDialog(months);
            return;
        }
        // While the countdown runs the offer product is sold, afterwards the regular one
        if (weekly.productDetails != null && weekly.pendingPriceDetails != null) {
            if (PrefsHelper.getBoolean(weekly, "discount_ends")) {
                weekly.launchBillingFlow(weekly.productDetails, weekly.offerToken);
            } else {
                weekly.launchBillingFlow(weekly.offerProductDetails, weekly.pendingPriceDetails);
            }
        }
        weekly.showPromoDialog(weekly);
    }
}
