/*
 * Shows a purchase screen with four horizontal product rows, a drink picture named by an intent
 * extra, a pulsing animation and Play Billing purchase handling. onCreate inflates the layout,
 * looks up every required view, and throws if one is absent. It then builds the binding, asks
 * DrinkRowsLoader for four rows, and creates a billing client with this activity attached. The
 * loader's lists come back through showFirstRow to showFourthRow, which read the binding's
 * recyclers, so the binding must exist first. Purchase results arrive in c, where a matching
 * purchase saves a premium flag and restarts the app from its launch activity.
 */
package nikhil.frap.InAppBillingActivity;

import app.handlers.AckResultListener;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.EventRouter;

import animation.PulseUpdateListener;

import app.tasks.ActivityHost;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.InAppBillingDrinksBinding;
import com.google.android.gms.internal.ads.ListSetup;

import loaders.DrinkRowsLoader;

import billing.ClickHandler;
import billing.ScrollRunnable;

import java.util.ArrayList;
import java.util.List;

import adapters.ProductAdapter;

import listeners.RowListener;

import prefs.PrefsHelper;

/**
 * Serves as the RowListener that DrinkRowsLoader is constructed with, and as the
 * PurchasesUpdatedListener whose override c receives billing results.
 */
public class InAppBillingDrinksActivity extends ActivityHost implements RowListener, PurchasesUpdatedListener {

    /**
     * Used as the zero delay when each row posts its ScrollRunnable, so the runnable goes onto the
     * handler's queue instead of running inline.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * Both fields refer to this same activity instance; self is the one used as the Context in the
     * methods below.
     */
    public final InAppBillingDrinksActivity self = this;
    public final InAppBillingDrinksActivity layoutPackage = this;
    /**
     * Stays null unless every view lookup in onCreate succeeds, and the row callbacks dereference
     * it without a check.
     */
    public InAppBillingDrinksBinding binding;
    /**
     * Each show method replaces this with a new adapter, so after all four rows it holds whichever
     * row arrived last.
     */
    public ProductAdapter adapter;

    public BillingClient billingClient;
    public SkuDetails skuDetails;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached; it becomes the content view only after every
        // lookup below succeeds.
        View view = getLayoutInflater().inflate(2131492899, null, false);
        // the views are looked up in order; the first one missing is reported below
        int missingId;
        // Any break out of this labeled block skips straight to the throw, so the setup code
        // inside runs only when all views were found.
        lookup:
        {
            missingId = 2131296426;
            CardView clickableCard = (CardView) ViewFinder.findView(view, 2131296426);
            if (clickableCard == null) break lookup;
            missingId = 2131296433;
            CardView secondCard = (CardView) ViewFinder.findView(view, 2131296433);
            if (secondCard == null) break lookup;
            missingId = 2131296556;
            ImageView clickableImage = (ImageView) ViewFinder.findView(view, 2131296556);
            if (clickableImage == null) break lookup;
            missingId = 2131296557;
            ImageView secondImage = (ImageView) ViewFinder.findView(view, 2131296557);
            if (secondImage == null) break lookup;
            missingId = 2131296562;
            ImageView productImage = (ImageView) ViewFinder.findView(view, 2131296562);
            if (productImage == null) break lookup;
            missingId = 2131296604;
            LinearLayout linearLayout1 = (LinearLayout) ViewFinder.findView(view, 2131296604);
            if (linearLayout1 == null) break lookup;
            missingId = 2131296605;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(view, 2131296605);
            if (linearLayout2 == null) break lookup;
            missingId = 2131296606;
            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findView(view, 2131296606);
            if (linearLayout3 == null) break lookup;
            missingId = 2131296607;
            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findView(view, 2131296607);
            if (linearLayout4 == null) break lookup;
            missingId = 2131296622;
            LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findView(view, 2131296622);
            if (linearLayout5 == null) break lookup;
            missingId = 2131296763;
            RelativeLayout relativeLayout1 = (RelativeLayout) ViewFinder.findView(view, 2131296763);
            if (relativeLayout1 == null) break lookup;
            missingId = 2131296764;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findView(view, 2131296764);
            if (relativeLayout2 == null) break lookup;
            missingId = 2131296765;
            RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findView(view, 2131296765);
            if (relativeLayout3 == null) break lookup;
            missingId = 2131296776;
            RelativeLayout relativeLayout4 = (RelativeLayout) ViewFinder.findView(view, 2131296776);
            if (relativeLayout4 == null) break lookup;
            missingId = 2131296777;
            RelativeLayout relativeLayout5 = (RelativeLayout) ViewFinder.findView(view, 2131296777);
            if (relativeLayout5 == null) break lookup;
            missingId = 2131296791;
            RecyclerView recycler1 = (RecyclerView) ViewFinder.findView(view, 2131296791);
            if (recycler1 == null) break lookup;
            missingId = 2131296792;
            RecyclerView recycler2 = (RecyclerView) ViewFinder.findView(view, 2131296792);
            if (recycler2 == null) break lookup;
            missingId = 2131296793;
            RecyclerView recycler3 = (RecyclerView) ViewFinder.findView(view, 2131296793);
            if (recycler3 == null) break lookup;
            missingId = 2131296794;
            RecyclerView recycler4 = (RecyclerView) ViewFinder.findView(view, 2131296794);
            if (recycler4 == null) break lookup;
            missingId = 2131296948;
            TextView text1 = (TextView) ViewFinder.findView(view, 2131296948);
            if (text1 == null) break lookup;
            missingId = 2131296971;
            TextView text2 = (TextView) ViewFinder.findView(view, 2131296971);
            if (text2 == null) break lookup;

            // The cast assumes the inflated layout's root is a RelativeLayout, which the binding
            // constructor takes as its first argument.
            RelativeLayout root = (RelativeLayout) view;
            binding = new InAppBillingDrinksBinding(root, clickableCard, secondCard, clickableImage, secondImage,
                    productImage, linearLayout1, linearLayout2, linearLayout3,
                    linearLayout4, linearLayout5, relativeLayout1, relativeLayout2,
                    relativeLayout3, relativeLayout4, relativeLayout5, recycler1, recycler2,
                    recycler3, recycler4, text1, text2);
            setContentView(root);

            // Four separate requests, one per recycler; each result comes back through the
            // matching showXRow method, which is why binding is assigned before these calls.
            DrinkRowsLoader underHeader = new DrinkRowsLoader(self, this);
            underHeader.requestFirstRow();
            underHeader.requestSecondRow();
            underHeader.requestThirdRow();
            underHeader.requestFourthRow();

            // Both listeners use the ClickHandler class, told apart only by the second argument, 0
            // for the back image and 1 for the subscribe card.
            binding.backImage.setOnClickListener(new ClickHandler(this, 0));

            binding.subscribeCard.setOnClickListener(new ClickHandler(this, 1));


            // The extra names a drawable resource, and getIdentifier maps that name to a resource
            // id in this package, returning 0 when no drawable has that name.
            String image = getIntent().getExtras().getString("image");
            InAppBillingDrinksActivity activity = self;
            // Any exception from loading the picture is printed and swallowed, so the animation
            // and billing setup below still run.
            try {
                Glide.with(activity).load(activity.getResources().getIdentifier(image, "drawable", activity.getPackageName())).h().into(binding.drinkImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs 32 times at 300 ms each (the first run plus 31 repeats), about 9.6 seconds in
            // all, reversing direction each time, so the 32nd run ends back at 1.0.
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 1.1f);
            animator.setDuration(300);
            animator.addUpdateListener(new PulseUpdateListener(4, this));
            animator.setRepeatCount(31);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.start();

            // The builder is given this activity, which implements PurchasesUpdatedListener,
            // before the client is built and stored for the acknowledgement call in c.
            BillingClient.Builder builder = new BillingClient.Builder(this);
            builder.b();
            builder.c = this;
            billingClient = builder.a();

            billingClient.f(new EventRouter(29, this));
            // Without this return, the success path would fall through to the throw below.
            return;
        }
        // getResourceName turns the stored id into a readable resource name, so the crash message
        // names the first view that failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Saves the premium flag and restarts the app; both c branches that treat the user as
     * subscribed call this.
     */
    public final void restartAsPremium() {
        Toast.makeText(self, "You are Subscribed to weekly VIP plan", Toast.LENGTH_SHORT).show();
        PrefsHelper.save(self, "is_premium_active", Boolean.TRUE);

        // Gets the launch intent of this app's own package, so the restart opens its entry
        // activity rather than this screen.
        Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());

        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(mStartActivity);
        // finishAffinity closes this activity and the ones beneath it in the task that share its
        // affinity, leaving the freshly started launch activity in front.
        finishAffinity();
    }

    @Override
    public final void c(BillingResult billingResult, @Nullable List<Purchase> list) {
        int responseCode = billingResult.a;
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : list) {
                // The loop continues after restartAsPremium returns, so a matching purchase can
                // still be acknowledged below, and two matching purchases would restart twice.
                if (purchase.c().contains("premium_weekly".toLowerCase()) && purchase.a() == 1) {
                    restartAsPremium();
                }
                // With fallback true, a purchase whose data has no "acknowledged" entry counts as
                // already acknowledged and is skipped.
                if (purchase.a() == 1 && !purchase.c.optBoolean("acknowledged", true)) {
                    AcknowledgePurchaseParams.Builder builder = new AcknowledgePurchaseParams.Builder(0);
                    builder.a = purchase.b();

                    AcknowledgePurchaseParams acknowledgePurchaseParams = builder.a();
                    billingClient.a(acknowledgePurchaseParams, new AckResultListener(23));
                }
            }
        } else if (responseCode == 1) {
            Log.d("InAppBilling", "USER_CANCELED Invoked");
        } else if (responseCode == 7) {
            restartAsPremium();
        } else {
            Log.d("InAppBilling", "Other Error Invoked");
        }
    }

    @Override
    public final void showFirstRow(ArrayList skuDetailsList) {
        Context context = getApplicationContext();
        adapter = new ProductAdapter(context, skuDetailsList, 2);

        RecyclerView mRecyclerView = binding.firstRecycler;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));


        // The metrics object returned here is reused as a buffer that getMetrics fills with the
        // default display's size and density just below.
        DisplayMetrics metricsB = ListSetup.setFixedSizeAndGetMetrics(binding.firstRecycler, true);

        // screens under 5 inches diagonal get 15, larger ones 30
        self.getWindowManager().getDefaultDisplay().getMetrics(metricsB);
        // Example: 1080 by 1920 pixels at 420 dpi gives 2.57 by 4.57 inches and a diagonal of
        // about 5.25, so spacing 30 is used.
        double yInches = metricsB.heightPixels / metricsB.ydpi;
        double xInches = metricsB.widthPixels / metricsB.xdpi;
        double diagonalInches = Math.sqrt(xInches * xInches + yInches * yInches);

        if (diagonalInches < 5) {
            ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL, binding.firstRecycler);
        } else {
            ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL, binding.firstRecycler);
        }


        // The returned handler both receives the ScrollRunnable and is passed into it, with index
        // 0 marking this as the first row.
        Handler handler = ListSetup.setAdapterAndGetHandler(binding.firstRecycler, adapter);
        handler.postDelayed(new ScrollRunnable(this, handler, 0), ZERO);
    }

    @Override
    public final void showSecondRow(ArrayList skuDetailsList) {
        Context context = getApplicationContext();
        adapter = new ProductAdapter(context, skuDetailsList, 2);

        RecyclerView mRecyclerView = binding.secondRecycler;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));


        DisplayMetrics metricsB = ListSetup.setFixedSizeAndGetMetrics(binding.secondRecycler, true);

        self.getWindowManager().getDefaultDisplay().getMetrics(metricsB);
        double yInches = metricsB.heightPixels / metricsB.ydpi;
        double xInches = metricsB.widthPixels / metricsB.xdpi;
        double diagonalInches = Math.sqrt(xInches * xInches + yInches * yInches);

        if (diagonalInches < 5) {
            ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL, binding.secondRecycler);
        } else {
            ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL, binding.secondRecycler);
        }


        Handler handler = ListSetup.setAdapterAndGetHandler(binding.secondRecycler, adapter);
        handler.postDelayed(new ScrollRunnable(this, handler, 1), ZERO);
    }

    @Override
    public final void showThirdRow(ArrayList skuDetailsList) {
        Context context = getApplicationContext();
        adapter = new ProductAdapter(context, skuDetailsList, 2);

        RecyclerView mRecyclerView = binding.thirdRecycler;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));


        DisplayMetrics metricsB = ListSetup.setFixedSizeAndGetMetrics(binding.thirdRecycler, true);

        self.getWindowManager().getDefaultDisplay().getMetrics(metricsB);
        double yInches = metricsB.heightPixels / metricsB.ydpi;
        double xInches = metricsB.widthPixels / metricsB.xdpi;
        double diagonalInches = Math.sqrt(xInches * xInches + yInches * yInches);

        if (diagonalInches < 5) {
            ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL, binding.thirdRecycler);
        } else {
            ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL, binding.thirdRecycler);
        }


        Handler handler = ListSetup.setAdapterAndGetHandler(binding.thirdRecycler, adapter);
        handler.postDelayed(new ScrollRunnable(this, handler, 2), ZERO);
    }

    @Override
    public final void showFourthRow(ArrayList skuDetailsList) {
        Context context = getApplicationContext();
        adapter = new ProductAdapter(context, skuDetailsList, 2);

        RecyclerView mRecyclerView = binding.fourthRecycler;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));


        DisplayMetrics metricsB = ListSetup.setFixedSizeAndGetMetrics(binding.fourthRecycler, true);

        self.getWindowManager().getDefaultDisplay().getMetrics(metricsB);
        double yInches = metricsB.heightPixels / metricsB.ydpi;
        double xInches = metricsB.widthPixels / metricsB.xdpi;
        double diagonalInches = Math.sqrt(xInches * xInches + yInches * yInches);

        if (diagonalInches < 5) {
            ListSetup.addSpacing(15, LinearLayoutManager.HORIZONTAL, binding.fourthRecycler);
        } else {
            ListSetup.addSpacing(30, LinearLayoutManager.HORIZONTAL, binding.fourthRecycler);
        }


        Handler handler = ListSetup.setAdapterAndGetHandler(binding.fourthRecycler, adapter);
        handler.postDelayed(new ScrollRunnable(this, handler, 3), ZERO);
    }
}
