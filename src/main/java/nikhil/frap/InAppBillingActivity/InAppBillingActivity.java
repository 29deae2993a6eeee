/*
 * Runs the subscription store screen. It fills four horizontal product lists (weekly, monthly,
 * yearly, lifetime) from a loader and handles Play Billing purchase results. onCreate builds the
 * view binding, starts the four product queries, wires the back image and the subscribe card to
 * OnClickHandler codes 0 and 1, builds the billing client and starts a short pulse animation. Each
 * on…Loaded callback sets up its own RecyclerView with a ProductAdapter, choosing item spacing
 * from the physical screen size. onPurchasesUpdated acknowledges purchases that are not yet
 * acknowledged, and for a weekly purchase or an already-owned item it calls onSubscriptionSuccess,
 * which logs analytics, stores the premium flag and restarts the app.
 */
package nikhil.frap.InAppBillingActivity;

import app.handlers.AckResultListener;

import app.core.AppController;

import animation.PulseUpdateListener;

import views.ViewFinder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.ListSetup;
import com.google.android.gms.internal.ads.InAppBillingBinding;
import com.google.android.gms.internal.measurement.AnalyticsClient;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.tasks.ActivityHost;

import loaders.DrinkRowsLoader;

import billing.OnClickHandler;
import billing.ProductsLoadedTask;

import java.util.ArrayList;
import java.util.List;

import adapters.ProductAdapter;

import listeners.ProductsListener;

import prefs.PrefsHelper;

public class InAppBillingActivity extends ActivityHost implements ProductsListener, PurchasesUpdatedListener {
    /**
     * Always 0, and used as the OnClickHandler code for the back image.
     */
    public static final int DEFAULT_CODE;
    /**
     * Reassigned by each on…Loaded callback, so it ends up holding the adapter of whichever list
     * loaded last. Each RecyclerView keeps its own adapter.
     */
    public ProductAdapter adapter;
    public InAppBillingBinding binding;

    public SkuDetails skuDetails;
    /**
     * Created empty in onCreate and sent with the "purchase" analytics event in
     * onSubscriptionSuccess.
     */
    public Bundle analyticsBundle;
    /**
     * Set in onCreate before any product query starts. onSubscriptionSuccess needs it to be
     * non-null.
     */
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * activityRef and activityAlias both point to this activity. One is used as a context, the
     * other is handed to handlers, tasks and the animation listener.
     */
    public final InAppBillingActivity activityRef = this;

    public final InAppBillingActivity activityAlias = this;

    public BillingClient billingClient;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each of the fifteen required views is checked in a fixed order. The first one that is
        // missing aborts creation with the exception below.
        View view = getLayoutInflater().inflate(2131492897, null, false);
        // Each required view is looked up in turn; a missing one fails with its resource name.
        int missingId = 2131296426;
        CardView cardView = (CardView) ViewFinder.findChildViewById(view, 2131296426);
        if (cardView != null) {
            missingId = 2131296556;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131296556);
            if (imageView != null) {
                missingId = 2131296604;
                LinearLayout firstLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296604);
                if (firstLayout != null) {
                    missingId = 2131296605;
                    LinearLayout secondLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296605);
                    if (secondLayout != null) {
                        missingId = 2131296606;
                        LinearLayout thirdLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296606);
                        if (thirdLayout != null) {
                            missingId = 2131296607;
                            LinearLayout fourthLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296607);
                            if (fourthLayout != null) {
                                missingId = 2131296765;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131296765);
                                if (relativeLayout != null) {
                                    missingId = 2131296791;
                                    RecyclerView lifetimeList = (RecyclerView) ViewFinder.findChildViewById(view, 2131296791);
                                    if (lifetimeList != null) {
                                        missingId = 2131296792;
                                        RecyclerView weeklyList = (RecyclerView) ViewFinder.findChildViewById(view, 2131296792);
                                        if (weeklyList != null) {
                                            missingId = 2131296793;
                                            RecyclerView monthlyList = (RecyclerView) ViewFinder.findChildViewById(view, 2131296793);
                                            if (monthlyList != null) {
                                                missingId = 2131296794;
                                                RecyclerView yearlyList = (RecyclerView) ViewFinder.findChildViewById(view, 2131296794);
                                                if (yearlyList != null) {
                                                    missingId = 2131296948;
                                                    TextView firstText = (TextView) ViewFinder.findChildViewById(view, 2131296948);
                                                    if (firstText != null) {
                                                        missingId = 2131296953;
                                                        TextView secondText = (TextView) ViewFinder.findChildViewById(view, 2131296953);
                                                        if (secondText != null) {
                                                            missingId = 2131296954;
                                                            TextView thirdText = (TextView) ViewFinder.findChildViewById(view, 2131296954);
                                                            if (thirdText != null) {
                                                                missingId = 2131296964;
                                                                TextView fourthText = (TextView) ViewFinder.findChildViewById(view, 2131296964);
                                                                if (fourthText != null) {
                                                                    missingId = 2131296965;
                                                                    TextView fifthText = (TextView) ViewFinder.findChildViewById(view, 2131296965);
                                                                    if (fifthText != null) {
                                                                        // The inflated root must be a ScrollView for this
                                                                        // cast. It becomes both the binding root and the
                                                                        // content view.
                                                                        ScrollView rootView = (ScrollView) view;
                                                                        binding = new InAppBillingBinding(rootView, cardView, imageView, firstLayout,
                                                                                secondLayout, thirdLayout, fourthLayout, relativeLayout,
                                                                                lifetimeList, weeklyList, monthlyList, yearlyList, firstText,
                                                                                secondText, thirdText, fourthText, fifthText);
                                                                        setContentView(rootView);
                                                                        // Receives this activity both as a context and in
                                                                        // its role as ProductsListener. The on…Loaded
                                                                        // methods below are those listener callbacks.
                                                                        DrinkRowsLoader settings = new DrinkRowsLoader(activityRef, this);
                                                                        // Analytics and the bundle are prepared before the
                                                                        // queries start, so a purchase callback that arrives
                                                                        // early still finds them set.
                                                                        firebaseAnalytics = FirebaseAnalytics.getInstance(activityRef);
                                                                        analyticsBundle = new Bundle();
                                                                        // Four separate queries are made, one per plan type.
                                                                        // Each result goes to its matching callback and its
                                                                        // own RecyclerView.
                                                                        settings.queryWeeklyProducts();
                                                                        settings.queryMonthlyProducts();
                                                                        settings.queryYearlyProducts();
                                                                        settings.queryLifetimeProducts();
                                                                        // Code 0 goes to the back image and code 1 to the
                                                                        // subscribe card. OnClickHandler tells the two
                                                                        // clicks apart by that number.
                                                                        binding.backImage.setOnClickListener(new OnClickHandler(activityAlias, DEFAULT_CODE));

                                                                        binding.subscribeCard.setOnClickListener(
                                                                                new OnClickHandler(activityAlias, 1));
                                                                        // The billing client is built only after the binding
                                                                        // exists, so purchase callbacks that touch views or
                                                                        // analytics find them ready.
                                                                        BillingClient.Builder builder = new BillingClient.Builder(this);
                                                                        builder.b();
                                                                        builder.c = this;
                                                                        billingClient = builder.a();

                                                                        billingClient.f(new AppController(18, activityAlias));
                                                                        // Animates a value from 1.0 to 1.1 over 300 ms and
                                                                        // sends each frame to PulseUpdateListener. With 31
                                                                        // repeats in REVERSE mode it plays 32 times, about
                                                                        // 9.6 seconds in total. Because the count of plays
                                                                        // is even, the last pass runs backwards and ends at
                                                                        // 1.0.
                                                                        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.1f);
                                                                        animator.setDuration(300);
                                                                        animator.addUpdateListener(new PulseUpdateListener(1, activityAlias));
                                                                        animator.setRepeatCount(31);
                                                                        animator.setRepeatMode(ValueAnimator.REVERSE);
                                                                        animator.start();
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the lookup that just failed, so the message names the first
        // absent view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Only an OK code with a non-null list is handled per purchase. Each purchase is checked
        // twice: once for the weekly success path and once for acknowledgement.
        if (billingResult.a == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                // The weekly check is a substring match against the first purchase accessor, so
                // any value that contains "premium_weekly" qualifies. The purchase must also equal
                // PurchaseState.PURCHASED.
                if (purchase.c().contains("premium_weekly".toLowerCase()) && purchase.a() == Purchase.PurchaseState.PURCHASED) {
                    onSubscriptionSuccess();
                }

                if (purchase.a() == 1) {
                    // The default of true given to optBoolean means that a purchase whose data
                    // lacks the "acknowledged" key is treated as already acknowledged and is not
                    // sent again.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        AcknowledgePurchaseParams.Builder builder = new AcknowledgePurchaseParams.Builder(0);
                        builder.a = purchase.b();
                        AcknowledgePurchaseParams acknowledgePurchaseParams = builder.a();
                        // Each acknowledgement gets its own AckResultListener, built with code 22
                        // and no reference to the activity.
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AckResultListener(22));
                    }
                }
            }
        } else if (billingResult.a == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A user cancel is only logged. Nothing in the UI or the preferences changes.
            Log.d("InAppBilling", "USER_CANCELED Invoked");
        } else if (billingResult.a == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            // An already-owned item takes the same path as a new weekly purchase, so the premium
            // flag is set and the app restarts.
            onSubscriptionSuccess();
        } else {
            Log.d("InAppBilling", "Other Error Invoked");
        }
    }

    /**
     * Logs the "purchase" event, shows a confirmation toast, saves is_premium_active as true, then
     * relaunches the app's launcher activity and finishes this task's activities. Because it
     * finishes every activity in the task, it should be the last step of a purchase callback.
     */
    public final void onSubscriptionSuccess() {
        // Logs the "purchase" analytics event.
        AnalyticsClient measurementClient = this.firebaseAnalytics.client;
        // Sends the event with the bundle created in onCreate through the analytics client's
        // execute call.
        measurementClient.execute(new LogEventTask(measurementClient, null, "purchase", this.analyticsBundle, false));
        Context context = activityRef;
        Toast.makeText(context, "You are Subscribed to weekly VIP plan", Toast.LENGTH_SHORT).show();
        boolean isPremiumActive = true;
        // Saved before the restart, so the relaunched launcher activity can already read the
        // premium flag.
        PrefsHelper.putBoolean(context, "is_premium_active", isPremiumActive);

        // Builds the package's own launcher intent. CLEAR_TOP and NEW_TASK bring the launcher up
        // as the task's starting point.
        Intent launchIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(launchIntent);
        // Finishes this activity and every activity below it in the same task, leaving only the
        // newly started launcher screen.
        InAppBillingActivity.this.finishAffinity();
    }

    @Override
    public final void onWeeklyProductsLoaded(ArrayList productListWeekly) {

        Context context = getApplicationContext();
        adapter = new ProductAdapter(context, productListWeekly, 2);
        getApplicationContext();
        binding.secondRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        DisplayMetrics displayMetrics = ListSetup.setFixedSizeAndGetMetrics(binding.secondRecycler, true);
        // Fills the metrics object returned by ListSetup with the real display size and density.
        // The spacing choice below reads those values.
        activityRef.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screens under five inches diagonal get the smaller spacing.
        ListSetup.addSpacing((Math.sqrt(Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2.0) + Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2.0)) < 5.0d) ? 15 : 30, LinearLayoutManager.HORIZONTAL, binding.secondRecycler);
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.secondRecycler, adapter);
        // A zero-delay post runs the task on a later pass of the handler's queue, after the
        // adapter has been attached, instead of running it inline.
        handler.postDelayed(new ProductsLoadedTask(activityAlias, handler, 1), 0L);
    }

    @Override
    public final void onMonthlyProductsLoaded(ArrayList productListMonthly) {
        Context context = getApplicationContext();
        adapter = new ProductAdapter(context, productListMonthly, 2);
        getApplicationContext();
        binding.thirdRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        DisplayMetrics displayMetrics = ListSetup.setFixedSizeAndGetMetrics(binding.thirdRecycler, true);
        activityRef.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ListSetup.addSpacing((Math.sqrt(Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2.0) + Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2.0)) < 5.0d) ? 15 : 30, LinearLayoutManager.HORIZONTAL, binding.thirdRecycler);
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.thirdRecycler, adapter);
        // Index 2 marks the monthly list for ProductsLoadedTask.
        handler.postDelayed(new ProductsLoadedTask(activityAlias, handler, 2), 0L);
    }

    @Override
    public final void onYearlyProductsLoaded(ArrayList productListYearly) {
        Context context = getApplicationContext();
        adapter = new ProductAdapter(context, productListYearly, 2);
        getApplicationContext();
        binding.fourthRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        DisplayMetrics displayMetrics = ListSetup.setFixedSizeAndGetMetrics(binding.fourthRecycler, true);
        activityRef.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ListSetup.addSpacing((Math.sqrt(Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2.0) + Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2.0)) < 5.0d) ? 15 : 30, LinearLayoutManager.HORIZONTAL, binding.fourthRecycler);
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.fourthRecycler, adapter);
        // Index 3 marks the yearly list for ProductsLoadedTask.
        handler.postDelayed(new ProductsLoadedTask(activityAlias, handler, 3), 0L);
    }

    @Override
    public final void onLifetimeProductsLoaded(ArrayList productListLifetime) {

        Context context = getApplicationContext();
        // The lifetime list goes into the first RecyclerView and ProductsLoadedTask is given index
        // 0. Otherwise the steps match the weekly callback.
        adapter = new ProductAdapter(context, productListLifetime, 2);
        getApplicationContext();
        binding.firstRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        DisplayMetrics displayMetrics = ListSetup.setFixedSizeAndGetMetrics(binding.firstRecycler, true);
        activityRef.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ListSetup.addSpacing((Math.sqrt(Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2.0) + Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2.0)) < 5.0d) ? 15 : 30, LinearLayoutManager.HORIZONTAL, binding.firstRecycler);
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.firstRecycler, adapter);
        handler.postDelayed(new ProductsLoadedTask(activityAlias, handler, 0), 0L);
    }

    /**
     * Finishes the given activity and then sets the same transition animations that onBackPressed
     * uses. The transition call must come after finish for it to apply.
     */
    public static void finishWithTransition(InAppBillingActivity activityReference) {
        activityReference.finish();
        activityReference.overridePendingTransition(2130772012, 2130772018);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called right after super.onBackPressed so that the custom animations replace the default
        // transition. Unlike the discount screen, no preference is written here.
        overridePendingTransition(2130772012, 2130772018);
    }
}
