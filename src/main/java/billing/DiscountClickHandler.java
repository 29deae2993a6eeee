package billing;

import android.view.View;

import nikhil.frap.InAppBillingActivity.DiscountActivity;

/**
 * Mode 0 leaves the discount paywall as Back does; mode 1 buys the product whose details and offer
 * token were kept last, and shows the loading dialog.
 */
public final class DiscountClickHandler implements View.OnClickListener {
    public final int mode;
    public final DiscountActivity activity;

    public DiscountClickHandler(DiscountActivity activity, int i) {
        mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DiscountActivity activity = this.activity;
        if (mode == 0) {
            activity.onBackPressed();
            return;
        }
        if (activity.productDetails != null && activity.pendingOfferToken != null) {
            activity.launchPurchaseFlow(activity.productDetails, activity.pendingOfferToken);
        }
        activity.showLoadingDialog(activity.activity);
    }
}
