/*
 * Runs a paid-subscription screen for the weekly plan, with the ids "premium_weekly" and
 * "premium_weekly_2". onCreate builds the layout, has DrinkRowsLoader fill four carousel rows
 * through the populate methods, loads the background named by the "image" extra, wires
 * ButtonClickListener to the buttons, and picks between the countdown and the discount-ended
 * layout. A BillingClient with this activity as purchase listener connects through
 * BillingStateListener. launchBillingFlow starts a purchase, onPurchasesUpdated acknowledges it
 * via BillingCallbacks, and a CountdownReceiver gets timer broadcasts while the screen is in the
 * foreground.
 */
package nikhil.frap.InAppBillingActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.common.collect.ImmutableList;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.ListSetup;

import app.tasks.CountdownReceiver;
import app.tasks.ActivityHost;

import animation.PulseUpdateListener;

import loaders.DrinkRowsLoader;

import billing.BillingCallbacks;
import billing.ButtonClickListener;
import billing.CarouselTickerWeekly;

import compat.ReceiverCompat;

import java.util.ArrayList;
import java.util.List;

import adapters.ProductAdapter;

import callbacks.CarouselDataListener;

import databinding.ActivityInAppBillingBinding;

import nikhil.frap.HelperClass.CountDownTimerService;
import nikhil.frap.R;

import prefs.PrefsHelper;

import setup.BillingStateListener;

/**
 * Receives row data as a CarouselDataListener and purchase results as a PurchasesUpdatedListener.
 * Fields are public, so the listener and callback objects given this activity can read or set
 * them.
 */
public class InAppBillingDrinksActivityWeekly extends ActivityHost implements CarouselDataListener, PurchasesUpdatedListener {
    /**
     * The price strings are not written in this class; being public, they are open to helpers
     * holding this activity.
     */
    public String weeklyPrice;
    public String monthlyPrice;
    public String priceDetails;
    public String selectedPrice;

    /**
     * Overwritten by each populate method, so after the rows are built it points to the adapter of
     * the row populated last.
     */
    public ProductAdapter adapter;

    /**
     * Two names for this same instance; launchBillingFlow passes listener as the Activity for the
     * purchase sheet.
     */
    public final InAppBillingDrinksActivityWeekly activity = this;
    public final InAppBillingDrinksActivityWeekly listener = this;

    /**
     * Not created here; onPurchasesUpdated only dismisses progressDialog and catches the
     * NullPointerException when it is unset.
     */
    public Dialog progressDialog, loadingDialog;

    public ActivityInAppBillingBinding binding;
    public boolean showAd;
    public InterstitialAd interstitialAd;

    /**
     * Holds the two subscription ids, in the positions set in onCreate.
     */
    public ArrayList productIds;

    /**
     * Position of the first id; the second is stored one slot after it.
     */
    public static final int defaultIndex = 0;
    public BillingClient billingClient;
    public ProductDetails productDetails;
    /**
     * Neither details field is assigned in this class; whatever calls launchBillingFlow supplies
     * the details to buy.
     */
    public ProductDetails offerProductDetails;

    // Show exit ad
    public Boolean exitDialogShown = false;
    /**
     * Builds the exit-ad dialog on a fixed theme resource. It is cancelable, so back or an outside
     * tap closes it; the dialog is a local and is never dismissed in code.
     */
    public final void showExitAdDialog(InAppBillingDrinksActivityWeekly activity) {
        final Dialog dialog = new Dialog(activity, 2131951907);
        dialog.setContentView(R.layout.exit_ad_layout);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // CENTER already holds both horizontal and vertical centering, so adding CENTER_HORIZONTAL
        // changes nothing and the dialog is centered both ways.
        wlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        window.setAttributes(wlp);
        // Matches the screen width and lets the layout decide the height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);

        dialog.show();

        ImageView newLearningAdImg = dialog.findViewById(R.id.newLearningAdImg);
        CardView exitAdCardView = (CardView) dialog.findViewById(R.id.exitAdCardView);

        // The request is tied to this activity's lifecycle through Glide.with.
        Glide.with(activity).load(2131165782).into(newLearningAdImg);

        // Code 2 on ButtonClickListener is the exit-ad card. The purchase and cancel buttons use 1
        // and 0.
        exitAdCardView.setOnClickListener(new ButtonClickListener(this, 2));
    }

    // Receives the countdown broadcasts
    public final CountdownReceiver countdownReceiver = new CountdownReceiver(13, this);

    // Show exit ad
    @Override
    public final void onBackPressed() {
        // With ads on, the first back press opens the exit dialog instead of leaving; after that,
        // or with ads off, back leaves normally. The flag stays set, so the dialog shows at most
        // once per instance.
        if ((!exitDialogShown) && showAd) {
            showExitAdDialog(activity);
            exitDialogShown = true;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Bind
        binding = ActivityInAppBillingBinding.inflate(getLayoutInflater());
        // The binding has to exist before the loader below can lead to populate calls that use the
        // recycler views.
        setContentView(binding.root);

        // Check if ads are to be shown
        showAd = PrefsHelper.getBoolean(activity, "rc_show_ad");

        // Passes this activity as the CarouselDataListener; the four load calls request the rows
        // in order, and each row is built by its populate method.
        DrinkRowsLoader settingsBinding = new DrinkRowsLoader(activity, this);
        settingsBinding.loadFirstList();
        settingsBinding.loadSecondList();
        settingsBinding.loadThirdList();
        settingsBinding.loadFourthList();

        // Drawable name of the background image
        String imageEncoded = getIntent().getExtras().getString("image");

        // Set the background image
        try {
            String filename = imageEncoded;
            // A name with no matching drawable resolves to 0; any exception here is printed and
            // the screen stays without a background.
            int imageResource = activity.getResources().getIdentifier(filename, "drawable", activity.getPackageName());
            Glide.with(activity)
                    .load(imageResource)
                    .h()
                    .into(binding.imgRecipe);
        } catch (final Exception e) {
            e.printStackTrace();
        }

        binding.btnPurchase.setOnClickListener(new ButtonClickListener(this, 1));

        binding.btnCancel.setOnClickListener(new ButtonClickListener(this, 0));

        // Zoom Effect
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 1.1f);
        // Trace: 32 runs of 300 ms, 9.6 s in all, since 31 is the count of repeats after the first
        // run. REVERSE makes 16 out-and-back pulses between 1.0 and 1.1, ending at 1.0.
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new PulseUpdateListener(6, this));

        valueAnimator.setRepeatCount(31);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);

        // Start animation
        valueAnimator.start();

        // Check if the discount has ended or not
        if (PrefsHelper.getBoolean(activity, "discount_ends")) {
            // Discount over: the offer views are hidden and no countdown or service is started.
            showDiscountEndedState();
        } else {
            binding.btnSub.setVisibility(View.VISIBLE);
            binding.tvSubTitle.setVisibility(View.VISIBLE);
            binding.tvNoAds.setVisibility(View.VISIBLE);
            binding.imgNoAds.setVisibility(View.VISIBLE);

            binding.tvDiscountDays.setVisibility(View.GONE);

            binding.mainLinearLayout.setVisibility(View.VISIBLE);
            binding.countdownView.b(PrefsHelper.getCountdownMillis(activity));

            // Start the background timer for the countdown feature
            Intent intent = new Intent(this, CountDownTimerService.class);
            // Started only while the discount runs; onDestroy stops it either way.
            startService(intent);
        }

        // A fresh list per onCreate, so the two ids are not duplicated after recreation.
        productIds = new ArrayList();
        List subIds = new ArrayList();

        // Setup product ids
        productIds.add(defaultIndex, "premium_weekly");
        // Inserting at index 1 needs the first id already present; calling these in the other
        // order would throw IndexOutOfBoundsException.
        productIds.add(defaultIndex + 1, "premium_weekly_2");

        BillingClient.Builder builder = BillingClient.newBuilder(this);
        // Pending purchases must be enabled before build() in Play Billing; the listener sends
        // purchase results to onPurchasesUpdated.
        builder.enablePendingPurchases();
        builder.setListener(this);
        billingClient = builder.build();

        // Returns at once; BillingStateListener is told later whether setup finished, so the
        // client is not usable right after this line.
        billingClient.startConnection(
                new BillingStateListener(this)
        );
    }

    // Launch Billing Flow
    public final void launchBillingFlow(ProductDetails productDetails, String selectedProductId) {
        // The second argument becomes the offer token that selects which subscription offer Play
        // sells; it must be one of productDetails' own offer tokens.
        BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(selectedProductId)
                .build();

        // One product per purchase flow.
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(
                        productDetailsParams
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        // The result is delivered to onPurchasesUpdated, not returned from this call.
        billingClient.launchBillingFlow(listener, billingFlowParams);
    }

    // Called when an interaction with the Google Play Billing service creates a new purchase.
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // Only OK with a list is processed; OK with a null list lands in the else branch, which
        // ignores any code other than USER_CANCELED.
        if ((responseCode == BillingClient.BillingResponseCode.OK) && (purchases != null)) {
            // Process purchase
            for (Purchase purchase : purchases) {
                // Acknowledge Purchase is required
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                // Every purchase in the batch is acknowledged by token, since Play refunds
                // purchases not acknowledged within three days. A new BillingCallbacks takes each
                // async result.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new BillingCallbacks(this));
            }
        } else {
            try {
                if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    // Only a user cancel closes the progress dialog.
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    // Populate the second recycler view
    @Override
    public final void populateSecondRecycler(ArrayList list) {
        // Application context
        Context context = getApplicationContext();

        // Set adapter
        adapter = new ProductAdapter(context, list, 2);

        // Set layout manager
        binding.secondRecycler.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));

        // Returns the DisplayMetrics object that the next line fills with the current display's
        // size and densities.
        DisplayMetrics metrics = ListSetup.setFixedSizeAndGetMetrics(binding.secondRecycler, true);

        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Screen diagonal in inches
        double x = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
        double y = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
        double screenInches = Math.sqrt(x + y);

        // Diagonals under 5 inches get spacing 15. Example: a 720 x 1280 px screen at 320 dpi is
        // 2.25 in by 4 in, root of 5.06 + 16, about 4.59 in, so 15.
        if(screenInches < 5.0) {
            ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL,
                    binding.secondRecycler);
        } else {
            ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL,
                    binding.secondRecycler);
        }
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.secondRecycler, adapter);
        Runnable CarouselTickerRunnable = new CarouselTickerWeekly(activity, handler, 1);
        // Queued with no delay, so the first tick runs on the handler's next loop pass; 1 marks
        // the second row.
        handler.postDelayed(CarouselTickerRunnable, 0);
    }

    // Populate the third recycler view
    @Override
    public final void populateThirdRecycler(ArrayList list) {
        // Application context
        Context context = getApplicationContext();

        // Set adapter
        adapter = new ProductAdapter(context, list, 2);

        // Set layout manager
        binding.thirdRecycler.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));

        DisplayMetrics metrics = ListSetup.setFixedSizeAndGetMetrics(binding.thirdRecycler, true);

        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Screen diagonal in inches
        double x = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
        double y = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
        double screenInches = Math.sqrt(x + y);

        if(screenInches < 5.0) {
            ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL,
                    binding.thirdRecycler);
        } else {
            ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL,
                    binding.thirdRecycler);
        }
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.thirdRecycler, adapter);
        Runnable CarouselTickerRunnable = new CarouselTickerWeekly(activity, handler, 2);
        // Index 2 for the third row.
        handler.postDelayed(CarouselTickerRunnable, 0);
    }

    // Populate the fourth recycler view
    @Override
    public final void populateFourthRecycler(ArrayList list) {
        // Application context
        Context context = getApplicationContext();

        // Set adapter
        adapter = new ProductAdapter(context, list, 2);

        // Set layout manager
        binding.fourthRecycler.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));

        DisplayMetrics metrics = ListSetup.setFixedSizeAndGetMetrics(binding.fourthRecycler, true);

        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Screen diagonal in inches
        double x = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
        double y = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
        double screenInches = Math.sqrt(x + y);

        if(screenInches < 5.0) {
            ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL,
                    binding.fourthRecycler);
        } else {
            ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL,
                    binding.fourthRecycler);
        }
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.fourthRecycler, adapter);
        Runnable CarouselTickerRunnable = new CarouselTickerWeekly(activity, handler, 3);
        // Index 3 for the fourth row.
        handler.postDelayed(CarouselTickerRunnable, 0);
    }

    // Populate the first recycler view
    @Override
    public final void populateFirstRecycler(ArrayList list) {
        // Application context
        Context context = getApplicationContext();

        // Set adapter
        adapter = new ProductAdapter(context, list, 2);

        // Set layout manager
        binding.firstRecycler.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));

        DisplayMetrics metrics = ListSetup.setFixedSizeAndGetMetrics(binding.firstRecycler, true);

        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Screen diagonal in inches
        double x = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
        double y = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
        double screenInches = Math.sqrt(x + y);

        if(screenInches < 5.0) {
            ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL,
                    binding.firstRecycler);
        } else {
            ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL,
                    binding.firstRecycler);
        }
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.firstRecycler, adapter);
        Runnable CarouselTickerRunnable = new CarouselTickerWeekly(activity, handler, 0);
        // Row indexes start at 0, so the first row passes 0.
        handler.postDelayed(CarouselTickerRunnable, 0);
    }

    /**
     * Undoes the visibility that onCreate sets while the discount runs, including hiding
     * mainLinearLayout.
     */
    public final void showDiscountEndedState() {
        binding.btnSub.setVisibility(View.GONE);
        binding.tvSubTitle.setVisibility(View.GONE);
        binding.tvNoAds.setVisibility(View.GONE);
        binding.imgNoAds.setVisibility(View.GONE);
        binding.tvDiscountDays.setVisibility(View.VISIBLE);
        binding.mainLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registered only from API 26 through ReceiverCompat; only broadcasts whose action matches
        // this string arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            IntentFilter intentFilter = new IntentFilter("com.example.backgroundtimercount");
            ReceiverCompat.registerReceiver(this, countdownReceiver, intentFilter);
        }
    }

    @Override
    public final void onStop() {
        // onPause usually unregistered the receiver already, so the IllegalArgumentException from
        // this second call is logged and dropped.
        try {
            unregisterReceiver(countdownReceiver);
        } catch (Exception e) {
            Log.d("InAppBillingActivityB", "Exception: " + e);
        }
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Counterpart of onResume's registration, so no broadcasts reach the paused screen.
        unregisterReceiver(countdownReceiver);
    }

    @Override
    public final void onDestroy() {
        // Safe to run even if the service was never started here, since stopService then just
        // returns false.
        stopService(new Intent(this, CountDownTimerService.class));
        super.onDestroy();
    }
}
