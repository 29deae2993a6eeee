/*
 * Runs a paid-subscription screen for a three-month plan. onCreate inflates the layout and has
 * DrinkRowsLoader fill four horizontal product rows through the populate methods. It loads a
 * background drawable named by the "image" extra, wires the buttons to MonthlyButtonClickListener,
 * and shows either a discount countdown or the discount-ended layout. It then builds a Play
 * BillingClient with this activity as purchase listener and connects it through AppController.
 * launchBillingFlow opens the purchase sheet, onPurchasesUpdated acknowledges results, and a
 * CountdownReceiver listens for broadcasts from CountDownTimerService while the screen is in the
 * foreground.
 */
package nikhil.frap.InAppBillingActivity;

import app.core.AppController;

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

import billing.MonthlyBillingCallbacks;
import billing.MonthlyButtonClickListener;
import billing.CarouselTickerMonthly;

import compat.ReceiverCompat;

import java.util.ArrayList;
import java.util.List;

import adapters.ProductAdapter;

import callbacks.CarouselDataListener;

import databinding.ActivityInAppBillingBinding;

import nikhil.frap.HelperClass.CountDownTimerService;
import nikhil.frap.R;

import prefs.PrefsHelper;

/**
 * Implements CarouselDataListener to receive the four row lists and PurchasesUpdatedListener to
 * receive Play purchase results. State sits in public fields, so helper objects built with this
 * activity, such as the click listeners, billing callbacks and the connection listener, can read
 * or set it.
 */
public class InAppBillingDrinksActivity3Months extends ActivityHost implements CarouselDataListener, PurchasesUpdatedListener {
    /**
     * None of the price strings is assigned in this class; being public, they are open to the
     * helpers that receive this activity.
     */
    public String monthlyPrice;
    public String priceDetails;
    public String selectedPrice;

    /**
     * Each populate method replaces this with a new adapter, so once all four rows are built it
     * refers to whichever row was populated last.
     */
    public ProductAdapter adapter;

    /**
     * Both fields are this same instance; launchBillingFlow passes listener as the Activity that
     * hosts the Play purchase sheet.
     */
    public final InAppBillingDrinksActivity3Months activity = this;
    public final InAppBillingDrinksActivity3Months listener = this;

    /**
     * Neither dialog is created in this class; onPurchasesUpdated only dismisses progressDialog
     * and catches the NullPointerException when it was never assigned.
     */
    public Dialog progressDialog, loadingDialog;

    public ActivityInAppBillingBinding binding;
    public boolean showAd;
    public InterstitialAd interstitialAd;

    /**
     * Filled in onCreate with two ids in a fixed order, so code that reads it by position depends
     * on that order.
     */
    public ArrayList productIds;

    /**
     * Slot of the first id in productIds; the second id goes to defaultIndex + 1.
     */
    public static final int defaultIndex = 0;
    public BillingClient billingClient;
    /**
     * Not set in this class; a caller of launchBillingFlow must pass details that came from a
     * product query on billingClient.
     */
    public ProductDetails productDetails;

    // Show exit ad
    public Boolean exitDialogShown = false;
    /**
     * Builds the exit-ad dialog on a fixed theme resource. The dialog is a local, so only the user
     * or the system can dismiss it; setCancelable(true) lets back or an outside tap close it.
     */
    public final void showExitAdDialog(InAppBillingDrinksActivity3Months activity) {
        final Dialog dialog = new Dialog(activity, 2131951907);
        dialog.setContentView(R.layout.exit_ad_layout);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Gravity.CENTER already combines horizontal and vertical centering, so OR-ing
        // CENTER_HORIZONTAL into it leaves the dialog centered both ways.
        wlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        window.setAttributes(wlp);
        // Full screen width with the height taken from the layout's content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);

        dialog.show();

        ImageView newLearningAdImg = dialog.findViewById(R.id.newLearningAdImg);
        CardView exitAdCardView = (CardView) dialog.findViewById(R.id.exitAdCardView);

        // Glide is bound to this activity, so the image request is cleared when the activity is
        // destroyed.
        Glide.with(activity).load(2131165782).into(newLearningAdImg);
        // Code 2 on the shared click listener is the exit-ad card. Codes 1 and 0 are the purchase
        // and cancel buttons set in onCreate.
        exitAdCardView.setOnClickListener(new MonthlyButtonClickListener(this, 2));
    }


    // Receives the countdown broadcasts
    public final CountdownReceiver countdownReceiver = new CountdownReceiver(12, this);

    // Show exit ad
    @Override
    public final void onBackPressed() {
        // With ads enabled, the first back press shows the exit dialog and is consumed; any later
        // press, or any press when showAd is false, leaves normally. The flag is never reset, so
        // the dialog appears at most once per activity instance.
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
        // binding must be assigned here, before the loader below can lead to populate calls that
        // touch binding's recycler views.
        setContentView(binding.root);

        // Check if ads are to be shown
        showAd = PrefsHelper.getBoolean(activity, "rc_show_ad");

        // This activity is passed as the CarouselDataListener whose populate methods each build
        // one row; the four load calls request rows one through four in that order.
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
            // getIdentifier resolves the drawable by name at runtime and returns 0 when no
            // drawable has that name; any exception in this block is printed and the screen
            // carries on without a background.
            int imageResource = activity.getResources().getIdentifier(filename, "drawable", activity.getPackageName());
            Glide.with(activity)
                    .load(imageResource)
                    .h()
                    .into(binding.imgRecipe);
        } catch (final Exception e) {
            e.printStackTrace();
        }

        binding.btnPurchase.setOnClickListener(new MonthlyButtonClickListener(this, 1));

        binding.btnCancel.setOnClickListener(new MonthlyButtonClickListener(this, 0));

        // Zoom Effect
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 1.1f);
        // Trace: 300 ms per run with 31 repeats gives 32 runs, 9.6 s in total. REVERSE alternates
        // 1.0 to 1.1 and back, so that is 16 pulses, ending at 1.0 because the last run goes in
        // reverse.
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new PulseUpdateListener(5, this));

        valueAnimator.setRepeatCount(31);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);

        // Start animation
        valueAnimator.start();

        // Check if 3 months discount has ended or not
        if (PrefsHelper.getBoolean(activity, "discount_ends")) {
            // Discount over: only the ended layout is shown, and neither the countdown nor the
            // timer service is started.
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
            // The service is started only in this branch, while onDestroy stops it in both cases.
            startService(intent);
        }

        // Rebuilt on each onCreate, so a recreated activity starts again with exactly two ids.
        productIds = new ArrayList();
        List subIds = new ArrayList();

        // Setup product ids
        productIds.add(defaultIndex, "premium_3months");
        // add at index 1 needs one element already in the list, so swapping these two calls would
        // throw IndexOutOfBoundsException.
        productIds.add(defaultIndex + 1, "premium_3months_discount");

        BillingClient.Builder builder = BillingClient.newBuilder(this);
        // Play Billing requires pending purchases to be enabled before build(), and setListener
        // routes every purchase result to onPurchasesUpdated.
        builder.enablePendingPurchases();
        builder.setListener(this);
        billingClient = builder.build();

        // The connection is asynchronous: AppController receives the setup result later, so the
        // client is not ready when onCreate returns.
        billingClient.startConnection(
                new AppController(20, this)
        );
    }

    // Launch Billing Flow
    public final void launchBillingFlow(ProductDetails productDetails, String selectedProductId) {
        // The second argument is used as the offer token, which Play uses to choose which
        // subscription offer is bought; it has to be one of the tokens listed in productDetails'
        // own offers.
        BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(selectedProductId)
                .build();

        // Exactly one product per purchase flow.
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(
                        productDetailsParams
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        // The outcome is not returned here; Play delivers it to onPurchasesUpdated through the
        // listener set in onCreate.
        billingClient.launchBillingFlow(listener, billingFlowParams);
    }

    // Called when an interaction with the Google Play Billing service creates a new purchase.
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // OK with a null list falls into the else branch and does nothing there, because the code
        // is not USER_CANCELED.
        if ((responseCode == BillingClient.BillingResponseCode.OK) && (purchases != null)) {
            // Process purchase
            for (Purchase purchase : purchases) {
                // Acknowledge Purchase is required
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                // Each purchase is acknowledged by its token, because Play refunds purchases left
                // unacknowledged for three days. Each result arrives asynchronously in its own
                // MonthlyBillingCallbacks.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new MonthlyBillingCallbacks(this));
            }
        } else {
            try {
                if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    // Only a user cancel closes the progress dialog; other error codes leave it on
                    // screen.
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

        // The helper returns a DisplayMetrics that the next line fills with the current display's
        // pixel size and densities.
        DisplayMetrics metrics = ListSetup.setFixedSizeAndGetMetrics(binding.secondRecycler, true);

        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Screen diagonal in inches
        double x = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
        double y = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
        double screenInches = Math.sqrt(x + y);

        // Example: 1080 x 1920 px at 440 dpi gives 2.45 in by 4.36 in, squares 6.02 + 19.04, a
        // diagonal of about 5.01 in, so the row gets spacing 30 rather than 15.
        if(screenInches < 5.0) {
            ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL,
                    binding.secondRecycler);
        } else {
            ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL,
                    binding.secondRecycler);
        }
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.secondRecycler, adapter);
        Runnable CarouselTickerRunnable = new CarouselTickerMonthly(activity, handler, 1);
        // A zero delay still queues the first tick on the handler's next loop pass instead of
        // running it inside this call; 1 marks this as the second row.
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
        // Third row, so the ticker index is 2.
        Runnable CarouselTickerRunnable = new CarouselTickerMonthly(activity, handler, 2);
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
        // Fourth row, so the ticker index is 3.
        Runnable CarouselTickerRunnable = new CarouselTickerMonthly(activity, handler, 3);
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
        // The index is zero-based, so the first row passes 0.
        Runnable CarouselTickerRunnable = new CarouselTickerMonthly(activity, handler, 0);
        handler.postDelayed(CarouselTickerRunnable, 0);
    }

    /**
     * Exact inverse of the visibility set in onCreate's active-discount branch, including hiding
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
        // The receiver is registered only on API 26 and above, through ReceiverCompat, and it only
        // receives broadcasts whose action equals this string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            IntentFilter intentFilter = new IntentFilter("com.example.backgroundtimercount");
            ReceiverCompat.registerReceiver(this, countdownReceiver, intentFilter);
        }
    }

    @Override
    public final void onStop() {
        // onPause has normally unregistered the receiver already, so this call throws
        // IllegalArgumentException, which is logged and ignored.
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
        // Pairs with the registration in onResume, so the receiver gets no broadcasts while the
        // screen is paused.
        unregisterReceiver(countdownReceiver);
    }

    @Override
    public final void onDestroy() {
        // Runs whether or not this instance started the service; stopService just returns false
        // when it is not running.
        stopService(new Intent(this, CountDownTimerService.class));
        super.onDestroy();
    }
}
