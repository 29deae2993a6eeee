/*
 * Groups many unrelated callback roles in one class, whose behavior depends on the untyped holder
 * object and, for billing, on the integer type. Each interface method casts holder to the one type
 * it needs, so a controller must be built with the holder that matches the callbacks it will
 * receive; a different holder fails with ClassCastException. The Context constructor wraps a
 * SharedPreferences store and clears it when a marker file in the no-backup directory is first
 * created while entries exist. The billing callbacks turn a finished setup into a product query,
 * and a disconnect into a new connection that uses a fresh controller. Other methods forward
 * events, measure elapsed times, pick log channels and map task failures.
 */
package app.core;

import app.adload.BannerLoadListener;
import app.ads.AdRequestHolder;
import app.ads.AdFormat;
import app.analytics.AnalyticsComponent;
import app.analytics.AnalyticsLog;
import app.analytics.AnalyticsRuntime;
import app.analytics.LogChannel;
import app.analytics.UploadCallback;
import app.analytics.UploadResponseHandler;
import app.api.ApiFailure;
import app.appset.AppSetClient;
import app.async.AsyncValue;
import app.callbacks.IndexedCallback;
import app.client.ClientConnection;
import app.connection.ConnectionListener;
import app.ads.client.FlagRegistry;
import app.fonts.FontApplier;
import com.google.common.collect.ImmutableList;
import app.menu.BaseSnackbar;
import app.signals.SignalSource;
import app.storage.StorageDirs;
import app.storage.StorageLock;
import app.tasks.PendingTask;
import app.tasks.PendingTaskImpl;
import app.tasks.TaskContinuation;
import app.text.FontTextHelper;
import app.typeface.TypefaceCallback;
import app.view.BannerLoadTask;
import app.view.InsetsListener;
import app.view.InsetsSnapshot;
import app.view.ViewFitting;
import app.view.ViewHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import billing.DrinksProductDetailsCallback;
import billing.WeeklyProductDetailsCallback;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.Hb;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.LatencyReporter;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.internal.ads.AsyncCallable;
import com.google.android.gms.internal.ads.ClientFlag;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Objects;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import nikhil.frap.InAppBillingActivity.InAppBillingActivity;
import nikhil.frap.InAppBillingActivity.InAppBillingActivityWeekly;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity3Months;

public final class AppController implements LatencyReporter, AsyncCallable, ConnectionListener, TaskContinuation, UploadCallback, InsetsListener, FontApplier, TypefaceCallback, BillingClientStateListener {
    /**
     * Target of every instance method; its runtime type must match what the called method casts it
     * to. showSplashDialog overwrites it with a new Dialog.
     */
    public Object holder;
    /**
     * Read only by the two billing callbacks: 18 and 19 select their own branches, and every other
     * value takes the default branch. The constructors set 17, 16, 10 or the passed value.
     */
    public int type;

    public AppController() {
        // Leaves holder null; showSplashDialog assigns holder itself, so it can be called on a
        // controller built here.
        this.type = 17;
    }

    public AppController(Context context) {
        this.type = 16;
        // The holder becomes this private store, which is what clearPrefs and isPrefsEmpty cast it
        // to.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        this.holder = sharedPreferences;
        Object lock = StorageLock.lock;
        File dir = StorageDirs.noBackupFilesDir(context);
        // The marker shares its name with the preferences store, so the two are checked as a pair.
        File file = new File(dir, "com.google.android.gms.appid-no-backup");
        // An existing marker means this install has already run the check, so the stored state is
        // kept as it is.
        if (file.exists()) {
            return;
        }
        // Stored state without the no-backup marker came back from a backup restore.
        try {
            // createNewFile returns false when the file already exists, so at most one caller runs
            // the clear for each new marker, and only when entries are stored. Example: on a fresh
            // install with empty preferences the marker is created and nothing is cleared.
            if (file.createNewFile() && !isPrefsEmpty()) {
                Log.i("FirebaseMessaging", "App restored, clearing state");
                clearPrefs();
            }
        } catch (IOException e) {
            // A failure to create the marker is logged only at debug level; the preferences keep
            // their contents and the check runs again at the next construction.
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    public AppController(MaterialButtonToggleGroup materialButtonToggleGroup) {
        // Delegates with type 10 and the toggle group as holder.
        this(10, (Object) materialButtonToggleGroup);
    }

    /**
     * General form, also used by onBillingServiceDisconnected to build the reconnecting
     * controllers with types 19 and 20.
     */
    public AppController(int type, Object holder) {
        this.type = type;
        this.holder = holder;
    }

    /**
     * When both ClientFlag.QUERY_INFO_ON_BACKGROUND_EXECUTOR and flag AdFlag.BACKGROUND_LOAD are on, loading runs on AdExecutors.BACKGROUND through BannerLoadTask. Otherwise
     * an Hb is built and loads here.
     */
    public static void loadBanner(Context context, AdRequestHolder adRequestHolder, BannerLoadListener loadListener) {
        AdFormat adType = AdFormat.BANNER;
        // Flags are initialized with this context before the check below reads them.
        AdFlag.initialize(context);
        if (ClientFlag.QUERY_INFO_ON_BACKGROUND_EXECUTOR.get() && FlagRegistry.instance.flags.get(AdFlag.BACKGROUND_LOAD)) {
            AdExecutors.BACKGROUND.execute(new BannerLoadTask(context, adRequestHolder, loadListener));
        } else {
            new Hb(context, adType, adRequestHolder.request, null, 0).K(loadListener);
        }
    }

    @Override
    public void reportEvent(int eventId, String detail, long startMillis) {
        // Elapsed time runs on the wall clock from startMillis to now. Example: a start of 1000
        // reported at 1250 logs 250 ms with the given event id and detail.
        ServiceState serviceState = (ServiceState) this.holder;
        serviceState.eventLogger.logEvent(eventId, System.currentTimeMillis() - startMillis, null, null, detail);
    }

    /**
     * Both connection callbacks are passed unchanged to the ClientConnection holder.
     */
    @Override
    public void onSuspended(int i) {
        ((ClientConnection) this.holder).onSuspended(i);
    }

    @Override
    public void onConnected() {
        ((ClientConnection) this.holder).onConnected();
    }

    @Override
    public AsyncValue call() {
        // Runs a BANNER query with the source's own request context and returns its pipeline
        // result, cast to AsyncValue.
        SignalSource source = (SignalSource) this.holder;
        return (AsyncValue) source.query(source.requestContext, null, "BANNER", null, null).pipeline.result();
    }

    @Override
    public void onUploadResult(String name, int code, Throwable error, byte[] data, Map headers) {
        ((UploadResponseHandler) this.holder).onResponse(name, code, error, data, headers);
    }

    /**
     * Synchronized with isPrefsEmpty on this controller. commit writes synchronously, so the store
     * is empty before the constructor returns.
     */
    public synchronized void clearPrefs() {
        ((SharedPreferences) this.holder).edit().clear().commit();
    }

    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        FontTextHelper helper = (FontTextHelper) this.holder;
        // Layout is recalculated only when applyTypeface reports that it applied the typeface;
        // otherwise the typeface result is ignored.
        if (helper.applyTypeface(typeface)) {
            helper.recalculate(false);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // In all three branches a response code other than 0 in billingResult.a returns without a
        // query.
        switch (this.type) {
            case 18:
                if (billingResult.a == 0) {
                    InAppBillingActivity inAppBillingActivity = (InAppBillingActivity) this.holder;
                    int i = InAppBillingActivity.DEFAULT_CODE;
                    inAppBillingActivity.getClass();
                    // Type 18 queries one subscription by SKU, premium_weekly, and hands the
                    // details to an IndexedCallback with index 15 bound to the activity.
                    ArrayList skuIds = new ArrayList();
                    skuIds.add("premium_weekly");
                    SkuDetailsParams.Builder skuBuilder = new SkuDetailsParams.Builder(0);
                    ArrayList skuList = new ArrayList();
                    skuList.addAll(skuIds);
                    skuBuilder.b = skuList;
                    skuBuilder.a = "subs";
                    inAppBillingActivity.billingClient.e(skuBuilder.a(), new IndexedCallback(15, inAppBillingActivity));
                    return;
                }
                return;
            case 19:
                if (billingResult.a == 0) {
                    InAppBillingActivityWeekly inAppBillingActivityWeekly = (InAppBillingActivityWeekly) this.holder;
                    // productIds must hold at least two entries, or get(1) throws
                    // IndexOutOfBoundsException. Both products are queried as subscriptions in one
                    // request, and WeeklyProductDetailsCallback receives the details.
                    QueryProductDetailsParams.Product.Builder weeklyFirstBuilder = new QueryProductDetailsParams.Product.Builder(0);
                    weeklyFirstBuilder.a = (String) inAppBillingActivityWeekly.productIds.get(0);
                    weeklyFirstBuilder.b = "subs";
                    QueryProductDetailsParams.Product weeklyFirst = weeklyFirstBuilder.a();
                    QueryProductDetailsParams.Product.Builder weeklySecondBuilder = new QueryProductDetailsParams.Product.Builder(0);
                    weeklySecondBuilder.a = (String) inAppBillingActivityWeekly.productIds.get(1);
                    weeklySecondBuilder.b = "subs";
                    ImmutableList weeklyList = ImmutableList.of(weeklyFirst, weeklySecondBuilder.a());
                    QueryProductDetailsParams.Builder weeklyParamsBuilder = new QueryProductDetailsParams.Builder(0);
                    weeklyParamsBuilder.a(weeklyList);
                    QueryProductDetailsParams weeklyParams = new QueryProductDetailsParams(weeklyParamsBuilder);
                    inAppBillingActivityWeekly.billingClient.c(weeklyParams, new WeeklyProductDetailsCallback(inAppBillingActivityWeekly));
                    return;
                }
                return;
            default:
                if (billingResult.a == 0) {
                    // Reached by any type other than 18 and 19, including the 20 used for
                    // reconnecting; holder must then be the drinks activity. The query mirrors the
                    // weekly branch.
                    InAppBillingDrinksActivity3Months inAppBillingDrinksActivity3Months = (InAppBillingDrinksActivity3Months) this.holder;
                    QueryProductDetailsParams.Product.Builder drinksFirstBuilder = new QueryProductDetailsParams.Product.Builder(0);
                    drinksFirstBuilder.a = (String) inAppBillingDrinksActivity3Months.productIds.get(0);
                    drinksFirstBuilder.b = "subs";
                    QueryProductDetailsParams.Product drinksFirst = drinksFirstBuilder.a();
                    QueryProductDetailsParams.Product.Builder drinksSecondBuilder = new QueryProductDetailsParams.Product.Builder(0);
                    drinksSecondBuilder.a = (String) inAppBillingDrinksActivity3Months.productIds.get(1);
                    drinksSecondBuilder.b = "subs";
                    ImmutableList drinksList = ImmutableList.of(drinksFirst, drinksSecondBuilder.a());
                    QueryProductDetailsParams.Builder drinksParamsBuilder = new QueryProductDetailsParams.Builder(0);
                    drinksParamsBuilder.a(drinksList);
                    QueryProductDetailsParams drinksParams = new QueryProductDetailsParams(drinksParamsBuilder);
                    inAppBillingDrinksActivity3Months.billingClient.c(drinksParams, new DrinksProductDetailsCallback(inAppBillingDrinksActivity3Months));
                    return;
                }
                return;
        }
    }

    @Override
    public Object then(PendingTask task) {
        Exception failure;
        AppSetClient client = (AppSetClient) this.holder;
        // Successful tasks, canceled tasks and failures that are not an ApiFailure all pass
        // through as the same task.
        if (task.isSuccessful()) {
            return task;
        }
        PendingTaskImpl pendingTask = (PendingTaskImpl) task;
        if (pendingTask.canceled) {
            return task;
        }
        Exception exception = pendingTask.getException();
        if (!(exception instanceof ApiFailure)) {
            return task;
        }
        // Example: code 43002 returns client.fallback.fetch(); 43000 becomes a failed task with an
        // internal-error message; 15 becomes a timeout message; 8 returns the original task.
        int code = ((ApiFailure) exception).status.code;
        // These codes fall back to the secondary client; 43000 and 15 become readable errors.
        if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
            if (code == 43000) {
                failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
            } else if (code != 15) {
                return task;
            } else {
                failure = new Exception("The operation to get app set ID timed out. Please try again later.");
            }
            return Tasks.forException(failure);
        }
        return client.fallback.fetch();
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Starts a new billing connection whose listener is a fresh controller: type 19 for the
        // weekly activity and type 20 for the drinks activity, which lands in the default branch
        // of onBillingSetupFinished. Type 18 returns without starting a connection.
        int i = this.type;
        if (i != 18) {
            if (i != 19) {
                InAppBillingDrinksActivity3Months inAppBillingDrinksActivity3Months = (InAppBillingDrinksActivity3Months) this.holder;
                inAppBillingDrinksActivity3Months.billingClient.f(new AppController(20, inAppBillingDrinksActivity3Months));
                return;
            }
            InAppBillingActivityWeekly inAppBillingActivityWeekly = (InAppBillingActivityWeekly) this.holder;
            inAppBillingActivityWeekly.billingClient.f(new AppController(19, inAppBillingActivityWeekly));
        }
    }

    public synchronized boolean isPrefsEmpty() {
        // getAll covers every stored key, so a single entry of any type makes this false.
        return ((SharedPreferences) this.holder).getAll().isEmpty();
    }

    public void hideView(View view) {
        // Detached views are left as they are. Dismissal with code 0 is dispatched
        // either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((BaseSnackbar) this.holder).dispatchDismiss(0);
    }

    public void showSplashDialog(Context context) {
        // Replaces whatever holder was set, so afterwards this controller only suits methods that
        // expect a Dialog.
        this.holder = new Dialog(context, 2131951910);
        ((Dialog) this.holder).setContentView(2131492936);
        Window window = ((Dialog) this.holder).getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog is centered and then stretched to fill the window in both directions.
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        ((Dialog) this.holder).getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ((Dialog) this.holder).setCancelable(true);
        ((Dialog) this.holder).show();
        ImageView imageView = (ImageView) ((Dialog) this.holder).findViewById(2131296572);
        Glide.with(context).load(2131165785).into(imageView);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread. A DelayedAction with code 21 holding this controller
        // runs after 4000 ms.
        new Handler().postDelayed(new androidx.activity.DelayedAction(21, this), 4000L);
    }

    public void logEvent(int action, String event, List params, boolean monitored, boolean notMonitored) {
        LogChannel channel;
        // action 1 picks debug, 2 error, 3 info, 4 verbose and 5 warn; any other value, including
        // 0, falls to info through default.
        int action_length = action - 1;
        // Pick the channel for the 1-based level; the flags choose the monitored variant.
        switch (action_length) {
            case 0:
                AnalyticsLog debugLog = ((AnalyticsRuntime) ((AnalyticsComponent) this.holder).runtime).log;
                AnalyticsRuntime.requireInitialized(debugLog);
                channel = debugLog.debug;
                break;
            case 1:
                AnalyticsRuntime errorRuntime = (AnalyticsRuntime) ((AnalyticsComponent) this.holder).runtime;
                // monitored wins over notMonitored; with neither set the plain error channel is
                // used.
                if (monitored) {
                    AnalyticsLog errorLog = errorRuntime.log;
                    AnalyticsRuntime.requireInitialized(errorLog);
                    channel = errorLog.errorMonitored;
                } else if (!notMonitored) {
                    AnalyticsLog errorLog = errorRuntime.log;
                    AnalyticsRuntime.requireInitialized(errorLog);
                    channel = errorLog.error;
                } else {
                    AnalyticsLog errorLog = errorRuntime.log;
                    AnalyticsRuntime.requireInitialized(errorLog);
                    channel = errorLog.errorNotMonitored;
                }
                break;
            case 2:
            default:
                AnalyticsLog infoLog = ((AnalyticsRuntime) ((AnalyticsComponent) this.holder).runtime).log;
                AnalyticsRuntime.requireInitialized(infoLog);
                channel = infoLog.info;
                break;
            case 3:
                AnalyticsLog verboseLog = ((AnalyticsRuntime) ((AnalyticsComponent) this.holder).runtime).log;
                AnalyticsRuntime.requireInitialized(verboseLog);
                channel = verboseLog.verbose;
                break;
            case 4:
                AnalyticsRuntime warnRuntime = (AnalyticsRuntime) ((AnalyticsComponent) this.holder).runtime;
                // Same precedence as the error case: monitored first, then notMonitored, then
                // plain warn.
                if (monitored) {
                    AnalyticsLog warnLog = warnRuntime.log;
                    AnalyticsRuntime.requireInitialized(warnLog);
                    channel = warnLog.warnMonitored;
                } else if (notMonitored) {
                    AnalyticsLog warnLog = warnRuntime.log;
                    AnalyticsRuntime.requireInitialized(warnLog);
                    channel = warnLog.warnNotMonitored;
                } else {
                    AnalyticsLog warnLog = warnRuntime.log;
                    AnalyticsRuntime.requireInitialized(warnLog);
                    channel = warnLog.warn;
                }
                break;
        }
        // The size of params picks the call. Example: two params call logArgs(p0, p1, event). An
        // empty list, or one with more than three entries, logs only the event text and drops the
        // params.
        int size = params.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(event);
                    return;
                } else {
                    channel.logThreeArgs(event, params.get(0), params.get(1), params.get(2));
                    return;
                }
            }
            channel.logArgs(params.get(0), params.get(1), event);
            return;
        }
        channel.logArg(params.get(0), event);
    }

    @Override
    public void reportLatency(int eventId, long startMillis) {
        // Same elapsed-time rule as reportEvent, without a detail string.
        ServiceState serviceState = (ServiceState) this.holder;
        serviceState.eventLogger.logLatency(eventId, System.currentTimeMillis() - startMillis);
    }

    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.holder;
        collapsingToolbarLayout.getClass();
        WeakHashMap viewMap = ViewHelper.viewMap;
        InsetsSnapshot newInsets = null;
        // Insets are kept only when the layout fits system windows; otherwise null is stored.
        if (ViewFitting.fitsSystemWindows(collapsingToolbarLayout)) {
            newInsets = insets;
        }
        // Objects.equals treats two nulls as equal, so layout is requested only when the stored
        // insets really change.
        if (!Objects.equals(collapsingToolbarLayout.R, newInsets)) {
            collapsingToolbarLayout.R = newInsets;
            collapsingToolbarLayout.requestLayout();
        }
        // The returned insets have their system insets consumed in either branch.
        return insets.impl.consumeSystemInsets();
    }
}
