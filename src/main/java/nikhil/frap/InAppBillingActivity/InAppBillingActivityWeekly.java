/*
 * Builds and runs a weekly-subscription paywall screen: it fills several product rows, shows one
 * of two mutually exclusive offer layouts, and sells a subscription through the Play Billing
 * client. onCreate inflates the binding, hands the activity to the row, product and discount
 * loaders, tunes Remote Config fetching, starts a pulse animation, and connects the BillingClient
 * with this activity as its purchase listener. The populate*Row callbacks each build a
 * ProductAdapter for one RecyclerView, and some start an auto-scrolling RowScroller.
 * launchBillingFlow starts a purchase, and onPurchasesUpdated acknowledges each returned purchase
 * or dismisses the loading dialog on cancel. A countdown view, a background countdown service and
 * a broadcast receiver are tied to the lifecycle callbacks.
 */
package nikhil.frap.InAppBillingActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import discount.DiscountLoader;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.FirebaseApp;

import cn.iwgang.countdownview.CountdownView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.internal.ads.ListSetup;

import app.tasks.ActivityHost;
import app.tasks.CountdownReceiver;

import java.util.Objects;

import loaders.DrinkRowsLoader;

import billing.BillingCallback;
import billing.ClickListener;
import billing.RowScroller;

import java.util.ArrayList;
import java.util.List;

import rows.FirstRowsListener;
import rows.SecondRowsListener;
import rows.ThirdRowsListener;

import nikhil.frap.HelperClass.CountDownTimerService;
import nikhil.frap.R;

import app.config.SettingsTask;
import loaders.ProductLoader;

import prefs.PrefsHelper;

import app.core.AppController;
import com.google.common.collect.ImmutableList;
import databinding.ActivityBillingBinding;
import adapters.ProductAdapter;
import animation.PulseUpdateListener;
import compat.ReceiverCompat;

public class InAppBillingActivityWeekly extends ActivityHost implements FirstRowsListener, SecondRowsListener, ThirdRowsListener, PurchasesUpdatedListener {

    /**
     * Shared by the first, second, fourth and sixth rows, so after setup it holds whichever of
     * those rows was populated last; the third and fifth rows use local adapters instead.
     */
    public ProductAdapter adapter;
    /**
     * Alias of this, used wherever an activity or context is passed to helpers and loaders.
     */
    public final InAppBillingActivityWeekly activity = this;
    public BillingClient billingClient;
    /**
     * A second alias of this; it is the activity that launchBillingFlow hands to the billing
     * client.
     */
    public final InAppBillingActivityWeekly billingActivity = this;

    public String pendingPrice;
    public String offerToken;
    public ActivityBillingBinding binding;

    public Dialog loadingDialog;

    public String pendingPriceDetails;

    public String pendingAmount;
    public ProductDetails productDetails;
    public ProductDetails offerProductDetails;
    /**
     * Product ids in insertion order: index 0 is premium_weekly and index 1 is premium_weekly_2.
     */
    public ArrayList productIds;
    /**
     * Registered in onResume and unregistered in onPause and onStop, so it only receives
     * broadcasts while the screen is in the foreground.
     */
    public final CountdownReceiver timerReceiver = new CountdownReceiver(11,this);
    /**
     * Equal to BillingClient.BillingResponseCode.OK.
     */
    public static final int DEFAULT_CODE = BillingClient.BillingResponseCode.OK;

    /**
     * Sets up the first row as a horizontal list with adapter mode 2, spacing chosen from the
     * physical screen size, and an auto-scroller with index 1 posted at once.
     */
    @Override
    public final void populateFirstRow(ArrayList productDetails) {
        adapter = new ProductAdapter(getApplicationContext(), productDetails, 2);
        binding.firstRowList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        DisplayMetrics displayMetrics1 = ListSetup.setFixedSizeAndGetMetrics(binding.firstRowList, true);
        // getMetrics overwrites every field of the returned object with the current display's
        // values, so the size test below does not depend on what the helper stored there.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics1);
        double x = Math.pow(displayMetrics1.widthPixels / displayMetrics1.xdpi, 2);
        double y = Math.pow(displayMetrics1.heightPixels / displayMetrics1.ydpi, 2);
        // Diagonal in inches from pixels divided by dpi on each axis; for example, 1080x1920 at
        // 420 dpi gives sqrt(2.571² + 4.571²) = sqrt(27.51), which is about 5.25, so the 30
        // spacing branch is taken.
        double screenInches = Math.sqrt(x + y);
        // Screens under a five-inch diagonal get the smaller spacing value.
        if (screenInches < 5.0) {

           ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL,  binding.firstRowList);
        } else {
            ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL,  binding.firstRowList);

        }
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.firstRowList, adapter);
        RowScroller rowScroller = new RowScroller(this, handler, 1);
        // A zero delay still runs the scroller on the handler's next loop turn, after the adapter
        // set on the line above is attached.
        handler.postDelayed(rowScroller, 0);
    }

    /**
     * Same setup as the first row, but for secondRowList, with scroller index 2.
     */
    @Override
    public final void populateSecondRow(ArrayList productDetails) {
        adapter = new ProductAdapter(getApplicationContext(), productDetails, 2);
        binding.secondRowList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        DisplayMetrics displayMetrics1 = ListSetup.setFixedSizeAndGetMetrics(binding.secondRowList, true);
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics1);
        double x = Math.pow(displayMetrics1.widthPixels / displayMetrics1.xdpi, 2);
        double y = Math.pow(displayMetrics1.heightPixels / displayMetrics1.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        if (screenInches < 5.0) {

            ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL,  binding.secondRowList);
        } else {
            ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL,  binding.secondRowList);

        }
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.secondRowList, adapter);
        RowScroller rowScroller = new RowScroller(this, handler, 2);
        handler.postDelayed(rowScroller, 0);
    }

    /**
     * Vertical list with adapter mode 0 and the activity as context; it uses a local adapter,
     * leaves the shared field untouched, and has no auto-scroller.
     */
    @Override
    public final void populateThirdRow(ArrayList productDetails) {
        ProductAdapter adapter = new ProductAdapter(activity, productDetails, 0);
        binding.thirdRowList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        DisplayMetrics displayMetrics1 = ListSetup.setFixedSizeAndGetMetrics(binding.thirdRowList, true);
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics1);
        double x = Math.pow(displayMetrics1.widthPixels / displayMetrics1.xdpi, 2);
        double y = Math.pow(displayMetrics1.heightPixels / displayMetrics1.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        if (screenInches < 5.0) {

            ListSetup.addSpacing(15, LinearLayoutManager.VERTICAL,  binding.thirdRowList);
        } else {
            // The larger-screen spacing for this row is 25, not 30 as in the horizontal scrolling
            // rows.
            ListSetup.addSpacing(25, LinearLayoutManager.VERTICAL,  binding.thirdRowList);

        }
        binding.thirdRowList.setAdapter(adapter);
    }

    /**
     * Same setup as the first row, but for fourthRowList, with scroller index 3.
     */
    @Override
    public final void populateFourthRow(ArrayList productDetails) {

        adapter = new ProductAdapter(getApplicationContext(), productDetails, 2);
        binding.fourthRowList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        DisplayMetrics displayMetrics1 = ListSetup.setFixedSizeAndGetMetrics(binding.fourthRowList, true);
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics1);
        double x = Math.pow(displayMetrics1.widthPixels / displayMetrics1.xdpi, 2);
        double y = Math.pow(displayMetrics1.heightPixels / displayMetrics1.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        if (screenInches < 5.0) {

            ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL,  binding.fourthRowList);
        } else {
            ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL,  binding.fourthRowList);

        }
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.fourthRowList, adapter);
        RowScroller rowScroller = new RowScroller(this, handler, 3);
        handler.postDelayed(rowScroller, 0);
    }

    /**
     * Horizontal list with adapter mode 1, a local adapter and no auto-scroller; large screens get
     * a spacing of 25.
     */
    @Override
    public final void populateFifthRow(ArrayList productDetails) {
        ProductAdapter adapter = new ProductAdapter(activity, productDetails, 1);
        binding.fifthRowList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        DisplayMetrics displayMetrics1 = ListSetup.setFixedSizeAndGetMetrics(binding.fifthRowList, true);
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics1);
        double x = Math.pow(displayMetrics1.widthPixels / displayMetrics1.xdpi, 2);
        double y = Math.pow(displayMetrics1.heightPixels / displayMetrics1.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        if (screenInches < 5.0) {

            ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL, binding.fifthRowList);
        } else {
            ListSetup.addSpacing(25, LinearLayoutManager.HORIZONTAL, binding.fifthRowList);

        }
        binding.fifthRowList.setAdapter(adapter);
    }

    /**
     * Same setup as the first row, but for sixthRowList, with scroller index 0.
     */
    @Override
    public final void populateSixthRow(ArrayList productDetails) {
        adapter = new ProductAdapter(getApplicationContext(), productDetails, 2);
        binding.sixthRowList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        DisplayMetrics displayMetrics1 = ListSetup.setFixedSizeAndGetMetrics(binding.sixthRowList, true);
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics1);
        double x = Math.pow(displayMetrics1.widthPixels / displayMetrics1.xdpi, 2);
        double y = Math.pow(displayMetrics1.heightPixels / displayMetrics1.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        if (screenInches < 5.0) {

            ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL,  binding.sixthRowList);
        } else {
            ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL,  binding.sixthRowList);

        }
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.sixthRowList, adapter);
        RowScroller rowScroller = new RowScroller(this, handler, 0);
        handler.postDelayed(rowScroller, 0);
    }

    /**
     * Set-up order: the layout and window come first, then the loaders, Remote Config, animation,
     * click handlers and billing connection. After that it shows either the discount layout and
     * returns early, or the countdown offer layout and the countdown service.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityBillingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // When the caller asks for a hard paywall, the close button is removed so the screen
        // cannot be dismissed from it.
        if (getIntent().getBooleanExtra("isHardPaywall", false)) {
            binding.closeButton.setVisibility(View.GONE);
        }
        // A resource id of 0 means the system dimension was not found; the height then counts as
        // 0, which always passes the test below.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusbarHeight = resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
        DisplayMetrics displayMetrics2 = Resources.getSystem().getDisplayMetrics();
        // The threshold is 24 dp in pixels; at densityDpi 480 it is 480 / 160 × 24 = 72, so a
        // status bar of 72 px or less takes the branch.
        if (statusbarHeight <= Math.round(displayMetrics2.densityDpi / 160.0f * 24.0f)) {
            // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both value and mask,
            // so the status bar is hidden.
            getWindow().setFlags(1024, 1024);
        }
        // The four init calls run in this order on the same loader before any product data is
        // requested.
        DrinkRowsLoader settings = new DrinkRowsLoader(activity, this);
        settings.initViews();
        settings.initListeners();
        settings.initAnimations();
        settings.initData();
        // Each loader gets its own fresh list along with the activity, so the product and discount
        // loads do not share a collection.
        ArrayList InapPlatO2 = new ArrayList<>();
        new ProductLoader(activity, this, InapPlatO2).load();
        ArrayList InapPlatO = new ArrayList<>();
        new DiscountLoader(activity, this, InapPlatO).load();
        FirebaseRemoteConfig remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
        FirebaseRemoteConfigSettings.Builder settings1 = new FirebaseRemoteConfigSettings.Builder();
        // Remote Config fetches time out after 60 seconds and are throttled to at most one per
        // hour (3600 seconds).
        settings1.fetchTimeoutInSeconds = 60L;
        settings1.minimumFetchInterval = 3600L;
        // The settings task runs on Remote Config's own executor, not on the main thread.
        Tasks.call(remoteConfig.executor, new SettingsTask(remoteConfig, 1, settings1));
        // Scales between 1.0 and 1.1 over 300 ms per pass; 31 repeats give 32 passes, about 9.6 s,
        // and because the count is even with REVERSE mode it ends back at 1.0.
        ValueAnimator glowAnimator = ValueAnimator.ofFloat(1.0f, 1.1f);
        glowAnimator.setDuration(300L);
        glowAnimator.addUpdateListener(new PulseUpdateListener(3, this));
        glowAnimator.setRepeatCount(31);
        glowAnimator.setRepeatMode(ValueAnimator.REVERSE);
        glowAnimator.start();
        // One ClickListener class serves all three buttons, told apart by the index 0, 1 or 2.
        binding.closeButton.setOnClickListener(new ClickListener(this,0));
        binding.firstOptionButton.setOnClickListener(new ClickListener(this,1));
        binding.secondOptionButton.setOnClickListener(new ClickListener(this,2));
        productIds = new ArrayList<>();                    //subscription 0 is for Weekly

        new ArrayList<>();
        productIds.add(0, "premium_weekly");
        productIds.add(1, "premium_weekly_2");
        // This activity is registered as the listener, so every purchase result arrives in
        // onPurchasesUpdated.
        BillingClient.Builder billingClientBuilder = BillingClient.newBuilder(this);
        billingClientBuilder.enablePendingPurchases();
        billingClientBuilder.setListener(this);
        billingClient = billingClientBuilder.build();
        billingClient.startConnection(new AppController(19, this));
        // Once the stored flag is set, only the discount layout is shown; the return skips the
        // offer views, the countdown and the countdown service.
        if (PrefsHelper.getBoolean(activity, "discount_ends")) {
            showDiscountLayout();
            return;
        }
        // Offer layout: the exact opposite of showDiscountLayout, with nine views shown and
        // viewafterofferDetails2 and afterchattheme hidden.
        View viewafter6d6h = binding.viewafter6d6h;
        Objects.requireNonNull(viewafter6d6h);
        viewafter6d6h.setVisibility(View.VISIBLE);
        View viewOffertxt = binding.viewOffertxt;
        Objects.requireNonNull(viewOffertxt);
        viewOffertxt.setVisibility(View.VISIBLE);
        View viewafterchallenge = binding.viewafterchallenge;
        Objects.requireNonNull(viewafterchallenge);
        viewafterchallenge.setVisibility(View.VISIBLE);
        View viewafterofferdetails = binding.viewafterofferdetails;
        Objects.requireNonNull(viewafterofferdetails);
        viewafterofferdetails.setVisibility(View.VISIBLE);
        View viewafterofferDetails2 = binding.viewafterofferDetails2;
        Objects.requireNonNull(viewafterofferDetails2);
        viewafterofferDetails2.setVisibility(View.GONE);
        View afterCountdownbernotifybox = binding.afterCountdownbernotifybox;
        Objects.requireNonNull(afterCountdownbernotifybox);
        afterCountdownbernotifybox.setVisibility(View.VISIBLE);
        View afterFeaturesSectionText = binding.afterFeaturesSectionText;
        Objects.requireNonNull(afterFeaturesSectionText);
        afterFeaturesSectionText.setVisibility(View.VISIBLE);
        View afterAntiAds = binding.afterAntiAds;
        Objects.requireNonNull(afterAntiAds);
        afterAntiAds.setVisibility(View.VISIBLE);
        View afterIncognito = binding.afterIncognito;
        Objects.requireNonNull(afterIncognito);
        afterIncognito.setVisibility(View.VISIBLE);
        View afterchattheme = binding.afterchattheme;
        Objects.requireNonNull(afterchattheme);
        afterchattheme.setVisibility(View.GONE);
        View afterBackgroundThemes = binding.afterBackgroundThemes;
        Objects.requireNonNull(afterBackgroundThemes);
        afterBackgroundThemes.setVisibility(View.VISIBLE);
       CountdownView countDownafter6d6h =binding.countDownafter6d6h;
        Objects.requireNonNull(countDownafter6d6h);
        // Passes the countdown time stored in PrefsHelper to the countdown view.
        countDownafter6d6h.b(PrefsHelper.getCountdownTime(activity));
        // Started only on this path; onDestroy stops it. Its updates reach the screen through
        // timerReceiver while it is registered.
        Intent countdownServiceintent = new Intent(this, CountDownTimerService.class);
        startService(countdownServiceintent);

    }

    /**
     * Handles the billing client's purchase results: a successful result acknowledges each
     * purchase, and a user cancel closes the loading dialog.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        int resultCode1 = billingResult.getResponseCode();
        // An OK code with an empty list runs the loop zero times and still returns.
        if (BillingClient.BillingResponseCode.OK == resultCode1 && list != null) {
            for (Purchase purchase : list) {
                AcknowledgePurchaseParams.Builder builder1 = AcknowledgePurchaseParams.newBuilder();
                builder1.setPurchaseToken(purchase.getPurchaseToken());
                AcknowledgePurchaseParams build = builder1.build();
                // Each purchase is acknowledged on its own with its purchase token, and
                // BillingCallback receives each acknowledgement result.
                billingClient.acknowledgePurchase(build, new BillingCallback(this));
            }
            return;
        }
        // loadingDialog is only assigned in showPromoDialog, so before that call it is null; the
        // resulting NullPointerException is caught and printed. Codes other than OK and
        // USER_CANCELED reach this block and do nothing.
        try {
            if (BillingClient.BillingResponseCode.USER_CANCELED == resultCode1 && this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Starts the Play purchase sheet for a single product; the second argument is used as the
     * offer token for that product.
     */
    public final void launchBillingFlow(ProductDetails productDetails, String planTitle) {
        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
        builder.setProductDetails(productDetails);
        builder.setOfferToken(planTitle);
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(builder.build());
        BillingFlowParams.Builder billingFlowBuilder = BillingFlowParams.newBuilder();
        billingFlowBuilder.setProductDetailsParamsList(productDetailsParamsList);
        BillingFlowParams billingFlowParams = billingFlowBuilder.build();
        billingClient.launchBillingFlow(billingActivity, billingFlowParams);
    }

    /**
     * Builds a centred, cancelable full-screen dialog, stores it in loadingDialog so a cancelled
     * purchase can dismiss it, and loads the freehours drawable into its image view with Glide.
     */
    public final void showPromoDialog(Context context) {
       loadingDialog = new Dialog(context, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        loadingDialog.setContentView(R.layout.layout_dialog2);
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // MATCH_PARENT for both width and height makes the dialog fill the window, whatever the
        // alert theme would size it to.
        loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        loadingDialog.setCancelable(true);
       loadingDialog.show();
        ImageView imageView = loadingDialog.findViewById(R.id.img_animation);
        RequestBuilder<Drawable> load = Glide.with(context).load(R.drawable.freehours);
        load.into(imageView);
    }

    /**
     * Discount layout: every one of the eleven views onCreate sets is flipped to the opposite
     * visibility, so only viewafterofferDetails2 and afterchattheme stay visible.
     */
    public final void showDiscountLayout() {
        View viewafter6d6h = binding.viewafter6d6h;
        Objects.requireNonNull(viewafter6d6h);
        viewafter6d6h.setVisibility(View.GONE);
        View viewOffertxt = binding.viewOffertxt;
        Objects.requireNonNull(viewOffertxt);
        viewOffertxt.setVisibility(View.GONE);
        View viewafterchallenge = binding.viewafterchallenge;
        Objects.requireNonNull(viewafterchallenge);
        viewafterchallenge.setVisibility(View.GONE);
        View viewafterofferdetails = binding.viewafterofferdetails;
        Objects.requireNonNull(viewafterofferdetails);
        viewafterofferdetails.setVisibility(View.GONE);
        View viewafterofferDetails2 = binding.viewafterofferDetails2;
        Objects.requireNonNull(viewafterofferDetails2);
        viewafterofferDetails2.setVisibility(View.VISIBLE);
        View afterCountdownbernotifybox = binding.afterCountdownbernotifybox;
        Objects.requireNonNull(afterCountdownbernotifybox);
        afterCountdownbernotifybox.setVisibility(View.GONE);
        View afterFeaturesSectionText = binding.afterFeaturesSectionText;
        Objects.requireNonNull(afterFeaturesSectionText);
        afterFeaturesSectionText.setVisibility(View.GONE);
        View afterAntiAds = binding.afterAntiAds;
        Objects.requireNonNull(afterAntiAds);
        afterAntiAds.setVisibility(View.GONE);
        View afterIncognito = binding.afterIncognito;
        Objects.requireNonNull(afterIncognito);
        afterIncognito.setVisibility(View.GONE);
        View afterchattheme = binding.afterchattheme;
        Objects.requireNonNull(afterchattheme);
        afterchattheme.setVisibility(View.VISIBLE);
        View afterBackgroundThemes = binding.afterBackgroundThemes;
        Objects.requireNonNull(afterBackgroundThemes);
        afterBackgroundThemes.setVisibility(View.GONE);
    }

    /**
     * Records is_app_launched as true after the default back handling has run.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Boolean IsAppLaunched =true ;
        PrefsHelper.putBoolean(activity, "is_app_launched", IsAppLaunched);
    }
    /**
     * Stops the countdown service; stopping a service that was never started, as on the discount
     * path, has no effect.
     */
    @Override
    public final void onDestroy() {

        Intent stopCountdownintent = new Intent(this, CountDownTimerService.class);
        stopService(stopCountdownintent);
        super.onDestroy();
    }
    /**
     * Pairs with the registration in onResume.
     */
    @Override
    public final void onPause()
    {
        super.onPause();
        unregisterReceiver(timerReceiver);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // The receiver is only registered on API 26 and above, through ReceiverCompat, for the
        // broadcast action named in the filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            IntentFilter intentFilter = new IntentFilter("com.example.backgroundtimercount");
            ReceiverCompat.registerReceiver(this, timerReceiver, intentFilter);
        }
    }
    @Override
    public final void onStop()
    {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, as is the case after onPause has already run; the exception is only logged,
        // so onStop still reaches super.onStop.
        try {
            unregisterReceiver(timerReceiver);
        }catch (Exception e)
        {
            Log.d("InAppBillingActivityB","Exception: "+e);
        }
        super.onStop();
    }
}
