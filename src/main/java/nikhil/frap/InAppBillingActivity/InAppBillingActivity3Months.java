/*
 * Runs a three-month subscription paywall that combines Google Play Billing, a Firebase Remote
 * Config settings task and several product carousels in one activity. onCreate inflates the
 * binding and passes this activity, which implements the offer, product and discount callbacks, to
 * the section, product and discount loaders. It then builds the billing client and chooses the
 * discount or normal layout from a stored flag. Purchase results arrive in onPurchasesUpdated,
 * which acknowledges each purchase or closes the loading dialog when the user cancels. The normal
 * layout also starts CountDownTimerService, and timerReceiver is registered for the timer action
 * from onResume until onPause or onStop.
 */
package nikhil.frap.InAppBillingActivity;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import discount.DiscountLoader;

import animation.PulseUpdateListener;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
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

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.ProductAdapter;

import app.tasks.ActivityHost;
import app.tasks.CountdownReceiver;

import billing.AcknowledgeListener;
import billing.ClickListener;
import billing.ScrollRunnable;

import com.google.common.collect.ImmutableList;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.internal.ads.ListSetup;

import app.ads.EventRouter;

import java.util.Objects;

import loaders.DrinkRowsLoader;

import callbacks.DiscountCallback;
import callbacks.ProductsCallback;
import callbacks.OffersCallback;

import java.util.ArrayList;
import java.util.List;

import nikhil.frap.HelperClass.CountDownTimerService;
import nikhil.frap.R;

import app.config.SettingsTask;
import loaders.ProductLoader;

import prefs.PrefsHelper;

public class InAppBillingActivity3Months extends ActivityHost implements OffersCallback, ProductsCallback, DiscountCallback, PurchasesUpdatedListener {
    /**
     * Both fields point to this instance; helpers receive one or the other as their activity or
     * context.
     */
    public final InAppBillingActivity3Months activity = this;
    public final InAppBillingActivity3Months activityContext = this;
    public com.android.billingclient.api.BillingClient billingClient;
    public com.android.billingclient.api.ProductDetails productDetails;
    public String pendingPrice;
    public String selectedPrice;
    public String pendingToken;
    public ArrayList productIds;
    public databinding.ActivityBillingBinding binding;
    public Dialog loadingDialog;
    public ProductAdapter adapter;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Registered in onResume and unregistered in onPause and onStop, so it only receives while the
     * activity is in the foreground.
     */
    public final CountdownReceiver timerReceiver = new CountdownReceiver(10, this);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = databinding.ActivityBillingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // A hard paywall hides the close button, so the user must choose an offer or leave with
        // back.
        if (getIntent().getBooleanExtra("isHardPaywall", false))
            binding.closeButton.setVisibility(View.GONE);
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0)
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        // Converts dp to pixels; for example, densityDpi 480 gives 3.0, so the threshold is
        // round(24 × 3.0) = 72 px. A 72 px status bar goes fullscreen, while a taller 96 px bar
        // (such as a notch) keeps the normal window.
        float density = Resources.getSystem().getDisplayMetrics().densityDpi / 160f;
        // Go fullscreen when the status bar is no taller than the standard 24dp
        if (statusBarHeight <= Math.round(24f * density))
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DrinkRowsLoader sectionLoader = new DrinkRowsLoader(activity, activityContext);
        sectionLoader.loadFirstSection();
        sectionLoader.loadSecondSection();
        sectionLoader.loadThirdSection();
        sectionLoader.loadFourthSection();
        ArrayList offerIds = new ArrayList();
        // The list objects created here are passed to the loaders and are not read again in this
        // class.
        new ProductLoader(activity, activityContext, offerIds).load();
        ArrayList offerDiscount = new ArrayList();
        new DiscountLoader(activity, activityContext, offerDiscount).load();
        com.google.firebase.remoteconfig.FirebaseRemoteConfig configClient = com.google.firebase.FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
        // The fetch gives up after 60 seconds, and fetched values are reused for at least 3600
        // seconds (one hour) before another fetch.
        configSettings.fetchTimeoutInSeconds = 60;
        configSettings.minimumFetchInterval = 3600;
        // The settings task runs on the config client's own executor, so it stays off the UI
        // thread.
        Tasks.call(configClient.executor, new SettingsTask(configClient, 1, configSettings));
        // Scales from 1.0 to 1.1 over 300 ms. With 31 repeats there are 32 passes (about 9.6 s),
        // and because REVERSE makes every second pass run backward, the last pass ends at 1.0.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.1f);
        animator.setDuration(300);
        animator.addUpdateListener(new PulseUpdateListener(2, activityContext));
        animator.setRepeatCount(31);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        // Each button gets a ClickListener with its own index (0 close, 1 primary, 2 secondary),
        // which lets one listener class tell the buttons apart.
        binding.closeButton.setOnClickListener(new ClickListener(activityContext, 0));
        binding.primaryButton.setOnClickListener(new ClickListener(activityContext, 1));
        binding.secondaryButton.setOnClickListener(new ClickListener(activityContext, 2));
        productIds = new ArrayList();
        ArrayList subIds = new ArrayList();
        // Index 0 holds the regular product id and index 1 the discounted one; code that reads
        // productIds by position depends on this order.
        productIds.add(0, "premium_3months");
        productIds.add(1, "premium_3months_discount");
        com.android.billingclient.api.BillingClient.Builder builder = new com.android.billingclient.api.BillingClient.Builder(activity);
        builder.b();
        builder.c = activityContext;
        billingClient = builder.a();
        // The connection is asynchronous, so billingClient is usable only after EventRouter is
        // notified; launchPurchaseFlow must not run before then.
        billingClient.startConnection(new EventRouter(28, activityContext));
        // When the stored discount flag is set, showDiscountState replaces the normal layout;
        // otherwise the else branch shows it and starts the countdown.
        if (PrefsHelper.getBoolean(activity, "discount_ends")) {
            showDiscountState();
        } else {
            // These visibility settings are the exact inverse of showDiscountState; a view added
            // to one branch must also be added to the other.
            binding.normalView1.setVisibility(View.VISIBLE);
            binding.normalView2.setVisibility(View.VISIBLE);
            binding.normalView3.setVisibility(View.VISIBLE);
            binding.normalView4.setVisibility(View.VISIBLE);
            binding.discountViewA.setVisibility(View.GONE);
            binding.normalView5.setVisibility(View.VISIBLE);
            binding.normalView6.setVisibility(View.VISIBLE);
            binding.normalView7.setVisibility(View.VISIBLE);
            binding.normalView8.setVisibility(View.VISIBLE);
            binding.discountViewB.setVisibility(View.GONE);
            binding.normalFooter.setVisibility(View.VISIBLE);
            // The countdown view is seeded with the stored milliseconds before the service starts,
            // so it shows a value immediately.
            binding.countdownView.b(PrefsHelper.getCountdownMillis(activity));
            startService(new Intent(this, CountDownTimerService.class));
        }
    }

    /**
     * Hides the eight normal views and the normal footer and shows the two discount views; calling
     * it more than once has no further effect.
     */
    public final void showDiscountState() {
        binding.normalView1.setVisibility(View.GONE);
        binding.normalView2.setVisibility(View.GONE);
        binding.normalView3.setVisibility(View.GONE);
        binding.normalView4.setVisibility(View.GONE);
        binding.discountViewA.setVisibility(View.VISIBLE);
        binding.normalView5.setVisibility(View.GONE);
        binding.normalView6.setVisibility(View.GONE);
        binding.normalView7.setVisibility(View.GONE);
        binding.normalView8.setVisibility(View.GONE);
        binding.discountViewB.setVisibility(View.VISIBLE);
        binding.normalFooter.setVisibility(View.GONE);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Purchases are acknowledged only when the result is OK and the list is non-null.
        if (billingResult.a == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Object rawPurchase : purchases) {
                Purchase purchase = (Purchase) rawPurchase;
                String purchaseToken = purchase.b();
                // Each purchase gets its own acknowledge request carrying its token, and
                // AcknowledgeListener receives the result for this activity.
                com.android.billingclient.api.AcknowledgePurchaseParams.Builder builder = new com.android.billingclient.api.AcknowledgePurchaseParams.Builder(0);
                builder.a = purchaseToken;
                AcknowledgePurchaseParams params = builder.a();
                billingClient.acknowledgePurchase(params, new AcknowledgeListener(activityContext));
            }
        } else {
            try {
                // loadingDialog is null until showImageDialog has run, so the NullPointerException
                // catch covers a cancel that arrives before any dialog was shown. Other failures
                // leave the dialog as it is.
                if (billingResult.a == BillingClient.BillingResponseCode.USER_CANCELED && loadingDialog.isShowing())
                    loadingDialog.dismiss();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onTopOffersLoaded(ArrayList products) {
        // The adapter field is replaced on every offer callback, so afterwards it refers to
        // whichever list loaded last.
        adapter = new ProductAdapter(getApplicationContext(), products, 2);
        binding.listTop.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        DisplayMetrics metrics = ListSetup.setFixedSizeAndGetMetrics(binding.listTop, true);
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Pixels divided by dpi give inches; this holds the squared width, and the next line the
        // squared height. For example, 1080 × 1920 px at 440 dpi gives 2.45² + 4.36² ≈ 25.07, a
        // diagonal of about 5.01, so the spacing is 30 rather than 15.
        double widthInInches = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
        double heightInInches = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
        // Tighter spacing on screens smaller than 5 inches diagonal
        double diagonalInches = Math.sqrt(widthInInches + heightInInches);
        if (diagonalInches < 5) ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL, binding.listTop);
        else ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL, binding.listTop);
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.listTop, adapter);
        // A delay of 0 runs ScrollRunnable on the next handler cycle, after the adapter is
        // attached. Index 1 identifies this list to it.
        handler.postDelayed(new ScrollRunnable(activity, handler, 1), 0);
    }

    @Override
    public final void onMidOffersLoaded(ArrayList products) {
        adapter = new ProductAdapter(getApplicationContext(), products, 2);
        binding.listMid.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        DisplayMetrics metrics = ListSetup.setFixedSizeAndGetMetrics(binding.listMid, true);
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double widthInInches = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
        double heightInInches = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
        double diagonalInches = Math.sqrt(widthInInches + heightInInches);
        if (diagonalInches < 5) ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL, binding.listMid);
        else ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL, binding.listMid);
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.listMid, adapter);
        // Same setup as the top list, but ScrollRunnable receives index 2.
        handler.postDelayed(new ScrollRunnable(activity, handler, 2), 0);
    }

    @Override
    public final void onBottomOffersLoaded(ArrayList products) {
        adapter = new ProductAdapter(getApplicationContext(), products, 2);
        binding.listBottom.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        DisplayMetrics metrics = ListSetup.setFixedSizeAndGetMetrics(binding.listBottom, true);
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double widthInInches = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
        double heightInInches = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
        double diagonalInches = Math.sqrt(widthInInches + heightInInches);
        if (diagonalInches < 5) ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL, binding.listBottom);
        else ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL, binding.listBottom);
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.listBottom, adapter);
        // Same setup as the top list, but ScrollRunnable receives index 3.
        handler.postDelayed(new ScrollRunnable(activity, handler, 3), 0);
    }

    @Override
    public final void onAltOffersLoaded(ArrayList products) {
        adapter = new ProductAdapter(getApplicationContext(), products, 2);
        binding.listAlt.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        DisplayMetrics metrics = ListSetup.setFixedSizeAndGetMetrics(binding.listAlt, true);
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double widthInInches = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
        double heightInInches = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
        double diagonalInches = Math.sqrt(widthInInches + heightInInches);
        if (diagonalInches < 5) ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL, binding.listAlt);
        else ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL, binding.listAlt);
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.listAlt, adapter);
        // Same setup as the top list, but ScrollRunnable receives index 0.
        handler.postDelayed(new ScrollRunnable(activity, handler, 0), 0);
    }


    @Override
    public final void onLeftOffersLoaded(ArrayList products) {
        // Unlike the carousels, this list is vertical, uses adapter mode 0 and its adapter is not
        // stored in the field. Large screens use a spacing of 25, not 30, and no scroll runnable
        // is posted.
        ProductAdapter tmpAdapter = new ProductAdapter(activity, products, 0);
        Objects.requireNonNull(binding.listLeft);
        binding.listLeft.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        DisplayMetrics metrics = ListSetup.setFixedSizeAndGetMetrics(binding.listLeft, true);
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double widthInInches = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
        double heightInInches = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
        double diagonalInches = Math.sqrt(widthInInches + heightInInches);
        if (diagonalInches < 5) ListSetup.addSpacing(15, LinearLayoutManager.VERTICAL, binding.listLeft);
        else ListSetup.addSpacing(25, LinearLayoutManager.VERTICAL, binding.listLeft);
        binding.listLeft.setAdapter(tmpAdapter);
    }

    @Override
    public final void onRightOffersLoaded(ArrayList products) {
        // Horizontal, but uses adapter mode 1 with 15 or 25 spacing, no stored adapter and no
        // auto-scroll.
        ProductAdapter tmpAdapter = new ProductAdapter(activity, products, 1);
        Objects.requireNonNull(binding.listRight);
        binding.listRight.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        DisplayMetrics metrics = ListSetup.setFixedSizeAndGetMetrics(binding.listRight, true);
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double widthInInches = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
        double heightInInches = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
        double diagonalInches = Math.sqrt(widthInInches + heightInInches);
        if (diagonalInches < 5) ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL, binding.listRight);
        else ListSetup.addSpacing(25, LinearLayoutManager.HORIZONTAL, binding.listRight);
        binding.listRight.setAdapter(tmpAdapter);
    }

    /**
     * Uses the productDetails parameter rather than the field of the same name. Exactly one
     * product, with the given offer token, is wrapped into the flow parameters.
     */
    public final void launchPurchaseFlow(ProductDetails productDetails, String offerToken) {
        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder(0);
        paramsBuilder.setProductDetails(productDetails);
        paramsBuilder.setOfferToken(offerToken);
        ImmutableList productDetailsParamsList = ImmutableList.of(paramsBuilder.a());
        BillingFlowParams.Builder flowBuilder = BillingFlowParams.a();
        // The immutable list is copied into an ArrayList before being assigned to the flow
        // builder.
        flowBuilder.a = new ArrayList<>(productDetailsParamsList);
        BillingFlowParams billingFlowParams = flowBuilder.a();
        billingClient.launchBillingFlow(activityContext, billingFlowParams);
    }

    public final void showImageDialog(Context context) {
        // The dialog is stored in loadingDialog so that onPurchasesUpdated can dismiss it when the
        // user cancels.
        loadingDialog = new Dialog(context, 2131951910);
        loadingDialog.setContentView(R.layout.dialog_image);
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // Setting MATCH_PARENT on both axes makes the dialog fill the window, so the centre
        // gravity set above only places its content.
        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
        ImageView dialogImage = loadingDialog.findViewById(R.id.custom_image);
        // Glide loads the app icon into the dialog's image view, using the given context.
        com.bumptech.glide.Glide.with(context).load(R.drawable.app_icon).into(dialogImage);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, which normally finishes the activity, so the flag is
        // saved as the paywall closes.
        PrefsHelper.putBoolean(activity, "is_app_launched", true);
    }

    @Override
    public final void onDestroy() {
        // Stops the countdown service before the activity is torn down, so it does not outlive
        // this screen.
        stopService(new Intent(this, CountDownTimerService.class));
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        unregisterReceiver(timerReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The receiver is registered only on API 26 and above, so below that no timer updates are
        // received.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            IntentFilter filter = new IntentFilter("com.example.backgroundtimercount");
            compat.ReceiverCompat.registerReceiver(this, timerReceiver, filter);
        }
    }

    @Override
    public final void onStop() {
        // The receiver may already be unregistered by onPause, or never registered below API 26,
        // so the unregister call is wrapped and any failure is only logged.
        try {
            unregisterReceiver(timerReceiver);
        } catch (Exception e) {
            Log.d("InAppBillingActivityB", "Exception: " + e);
        }
        super.onStop();
    }
}
