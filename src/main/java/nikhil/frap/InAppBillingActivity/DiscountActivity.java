/*
 * Shows a discount offer screen and runs a Play Billing purchase from it. onCreate inflates the
 * layout, checks that every required child view exists, wires two DiscountClickHandler instances
 * (codes 0 and 1), stores two subscription product ids and builds the billing client.
 * launchPurchaseFlow starts a purchase for one product and offer token, and the library reports
 * the outcome to onPurchasesUpdated. That callback acknowledges each returned purchase, or on a
 * user cancel closes the dialog that showLoadingDialog left in loadingDialog. Back navigation
 * plays a transition and saves an app-launched flag.
 */
package nikhil.frap.InAppBillingActivity;

import views.ViewFinder;

import app.ads.EventRouter;

import com.google.common.collect.ImmutableList;

import app.tasks.ActivityHost;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bumptech.glide.Glide;

import billing.DiscountClickHandler;
import billing.PurchaseAcknowledgeListener;

import java.util.ArrayList;
import java.util.List;

import prefs.PrefsHelper;
import common.DiscountBinding;

public class DiscountActivity extends ActivityHost implements PurchasesUpdatedListener {

    /**
     * Always 0. It is the click-handler code for the frame layout and also the list index of the
     * discount product id in subscriptionIds.
     */
    public static final int DEFAULT_STATE;
    public DiscountBinding binding;
    /**
     * Both names point to this activity. They are handed to click handlers, the acknowledge
     * listener and the preferences helper.
     */
    public final DiscountActivity activityRef = this, activity = this;
    /**
     * Index 0 holds the discount product id and index 1 holds the regular subscription id, in the
     * order onCreate inserts them.
     */
    public ArrayList subscriptionIds;
    public BillingClient billingClient;
    public ProductDetails productDetails;

    /**
     * Stays null until showLoadingDialog runs. onPurchasesUpdated relies on that case being
     * caught.
     */
    public Dialog loadingDialog;
    public String pendingOfferToken, pendingProductIdDiscountPrice, pendingProductIdOffer;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492892, null, false);
        // Each required view is looked up in turn; a missing one fails with its resource name.
        int missingId = 2131296426;
        CardView cardView = (CardView) ViewFinder.findChildViewById(view, 2131296426);
        if (cardView != null) {
            missingId = 2131296508;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, 2131296508);
            if (frameLayout != null) {
                missingId = 2131296570;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131296570);
                if (imageView != null) {
                    missingId = 2131296922;
                    TextView firstText = (TextView) ViewFinder.findChildViewById(view, 2131296922);
                    if (firstText != null) {
                        missingId = 2131296941;
                        TextView secondText = (TextView) ViewFinder.findChildViewById(view, 2131296941);
                        if (secondText != null) {
                            missingId = 2131296944;
                            TextView thirdText = (TextView) ViewFinder.findChildViewById(view, 2131296944);
                            if (thirdText != null) {
                                missingId = 2131296945;
                                TextView fourthText = (TextView) ViewFinder.findChildViewById(view, 2131296945);
                                if (fourthText != null) {
                                    missingId = 2131296947;
                                    TextView fifthText = (TextView) ViewFinder.findChildViewById(view, 2131296947);
                                    if (fifthText != null) {
                                        RelativeLayout rootLayout = (RelativeLayout) view;
                                        // Built only after all eight lookups succeed, so every
                                        // view in the binding is non-null.
                                        binding = new DiscountBinding(rootLayout, cardView, frameLayout, imageView,
                                                firstText, secondText, thirdText, fourthText, fifthText);
                                        setContentView(rootLayout);
                                        ((FrameLayout) binding.frameLayout).setOnClickListener(new DiscountClickHandler(activity, DEFAULT_STATE));
                                        ((CardView) binding.cardView).setOnClickListener(new DiscountClickHandler(activity, 1));
                                        // The ids are inserted at index 0 and then at index 1 into
                                        // an empty list. Swapping the two calls would throw
                                        // IndexOutOfBoundsException, because add(index, value)
                                        // needs index to be no greater than size.
                                        subscriptionIds = new ArrayList();
                                        List skuLists = new ArrayList();
                                        subscriptionIds.add(DEFAULT_STATE, "premium_3months_discount");
                                        subscriptionIds.add(1, "premium_sub");
                                        // The builder receives this activity as its context. The
                                        // client is created only after the views and handlers are
                                        // in place.
                                        BillingClient.Builder builder = new BillingClient.Builder(this);
                                        builder.b();
                                        builder.c = this;
                                        this.billingClient = builder.a();
                                        this.billingClient.f(new EventRouter(27, activity));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId always holds the id of the lookup that just failed, so the message names the
        // first absent view. For example, if the card is found but the frame layout is not, the
        // message reports 2131296508.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Wraps one product and its offer token into a single-element ProductDetailsParams list, then
     * opens the Play purchase screen from this activity. The purchase result is not returned here;
     * it arrives later in onPurchasesUpdated.
     */
    public final void launchPurchaseFlow(ProductDetails productDetails, String offerToken) {
        BillingFlowParams.ProductDetailsParams.Builder detailsBuilder = new BillingFlowParams.ProductDetailsParams.Builder(0);
        detailsBuilder.setProductDetails(productDetails);
        detailsBuilder.setOfferToken(offerToken);
        ImmutableList detailsParamsList = ImmutableList.of(detailsBuilder.a());
        BillingFlowParams.Builder flowBuilder = BillingFlowParams.a();
        flowBuilder.a = new ArrayList<>(detailsParamsList);
        BillingFlowParams billingFlowParams = flowBuilder.a();
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Only an OK code with a non-null list is processed. Every purchase in the list is
        // acknowledged, each with a new PurchaseAcknowledgeListener bound to this activity.
        if (billingResult.a == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                AcknowledgePurchaseParams.Builder builder = new AcknowledgePurchaseParams.Builder(0);
                builder.a = purchase.b();
                AcknowledgePurchaseParams acknowledgePurchaseParams = builder.a();
                this.billingClient.acknowledgePurchase(acknowledgePurchaseParams, new PurchaseAcknowledgeListener(activityRef));
            }
        } else if (billingResult.a == BillingClient.BillingResponseCode.USER_CANCELED) {
            // If showLoadingDialog never ran, loadingDialog is null, and the NullPointerException
            // is caught and printed, so a cancel is still handled quietly. Any code other than OK
            // or USER_CANCELED does nothing.
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public final void showLoadingDialog(Context context) {

        // Each call creates a new dialog and overwrites the field, so only the latest dialog can
        // be dismissed from onPurchasesUpdated.
        loadingDialog = new Dialog(context, 2131951910);
        loadingDialog.setContentView(2131492936);

        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        // Stretches the dialog to fill the screen, while the gravity set above keeps its content
        // centred.
        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
        // The image view is looked up only after setContentView has attached the dialog layout.
        // Glide then loads the animated drawable resource into it.
        ImageView loadingImageView = loadingDialog.findViewById(2131296572);
        Glide.with(context).load(2131165785).into(loadingImageView);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called straight after super.onBackPressed so that the custom enter and exit animations
        // replace the default transition of the finishing activity.
        overridePendingTransition(2130772012, 2130772018);
        boolean isAppLaunched = true;
        // Stored as true on every back press from this screen.
        PrefsHelper.putBoolean(activityRef, "is_app_launched", isAppLaunched);
    }
}
