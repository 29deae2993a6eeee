/*
 * Routes many unrelated callbacks through one class. The int kind picks the branch inside methods
 * shared by several roles, and target holds the object each role acts on, so a kind must be paired
 * with a target of the type its methods cast to. Roles include building ad request data, retrying
 * webview initialization with pings, and billing product queries that hand a fresh router back to
 * the client on disconnect. Others are reading notification bundles with a gcm.n. to
 * gcm.notification. key fallback, dispatching overlay events, applying insets, wiring a dependency
 * graph, and starting and ending analytics sessions. build() creates a kind-23 router whose get()
 * takes the default branch.
 */
package app.ads;

import accessibility.ViewAction;

import adclient.AdRequestData;
import app.ads.client.FlagRegistry;

import app.core.AppContext;

import analytics.AnalyticsFlags;
import app.analytics.AnalyticsLog;
import analytics.AnalyticsPrefs;
import analytics.AnalyticsService;
import analytics.EventRecorder;
import analytics.MeasurementHost;
import analytics.SessionTracker;

import android.app.ActivityManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import billing.MonthlyPurchaseListener;
import billing.PurchaseAcknowledgeListener;

import app.callbacks.IndexedCallback;

import collection.CompactMap;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.OverlayEvent;
import com.google.android.gms.internal.ads.AdLogger;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.ConfigurationContentLoader;
import com.google.android.gms.internal.measurement.FlagHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.util.concurrent.FutureCallback;

import java.util.Objects;

import components.ComponentLookup;
import components.InstanceFactory;

import encoding.JsonEncoder;
import encoding.WriterConfig;

import app.typeface.TypefaceCallback;

import gmsapi.ConnectionFailedListener;
import gmsapi.ConnectionHandler;

import gmscommon.ConnectionOutcome;

import gmsinternal.BaseClient;
import gmsinternal.ClientFailureListener;
import gmsinternal.ConnectionCallback;

import helpers.CompositeFactory;
import helpers.PairFactory;
import helpers.SdkUtils;

import inject.CachedSource;
import inject.ValueSource;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingFormatArgumentException;

import com.google.common.collect.ImmutableList;

import module.AppModule;

import nikhil.frap.InAppBillingActivity.DiscountActivity;
import nikhil.frap.InAppBillingActivity.InAppBillingActivity3Months;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity;

import org.json.JSONArray;
import org.json.JSONException;

import overlay.OverlayController;

import reports.Report;

import runtime.ComponentGraph;

import signals.InitResult;
import signals.SignalGenerator;

import app.menu.BaseSnackbar;

import text.FontHolder;

import viewcompat.InsetValues;
import viewcompat.InsetsListener;
import viewcompat.LayoutDirectionHelper;
import viewcompat.SystemWindowHelper;
import viewcompat.ViewHelper;

import com.google.android.play.core.appupdate.AppUpdateManager;
import wiring.ModuleProvider;
import wiring.ModuleValueProvider;

/**
 * Multi-purpose callback; {@code kind} selects which role an instance plays
 * and {@code target} holds the object it works on.
 */
public final class EventRouter implements
    FutureCallback<Object>,
    ConnectionCallback,
    ConnectionFailedListener,
    ClientFailureListener,
    InstanceFactory,
    InsetsListener,
    ViewAction,
    TypefaceCallback,
    ValueSource,
    BillingClientStateListener {

    /**
     * Chooses the branch in get, onBillingSetupFinished, onBillingServiceDisconnected and
     * onApplyInsets; every other method ignores it and depends only on what target holds.
     */
    public final int kind;
    /**
     * The object the active role works on; each method casts it to the type it expects, so a
     * target of another type throws ClassCastException.
     */
    public Object target;
    /**
     * Read only by build(), which refuses to run while it is null.
     */
    public Object appModule;

    /**
     * Kind 21 with a null target; unlike the int constructor, no request data is created.
     */
    public EventRouter() {
        this.kind = 21;
    }

    public EventRouter(int kind) {
        this.kind = kind;
        // Every kind except 26 starts as ad request data with the emulator registered as a test device.
        if (kind != 26) {
            AdRequestData data = new AdRequestData();
            this.target = data;
            data.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            return;
        }
        this.target = null;
    }

    public EventRouter(int kind, Object target){
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 25 holds a copy of the message bundle, so later puts on the caller's bundle don't reach
     * getString and the other readers.
     */
    public EventRouter(Bundle messageData) {
        this.kind = 25;
        this.target = new Bundle(messageData);
    }

    /**
     * Kind 20 with a null target. Each clamp keeps its constant within 0..1, so g becomes 0.1 and
     * h becomes 0.6, and e is set to 0.
     */
    public EventRouter(SwipeDismissBehavior behavior) {
        this.kind = 20;
        behavior.g = Math.min(Math.max(0f, 0.1f), 1f);
        behavior.h = Math.min(Math.max(0f, 0.6f), 1f);
        behavior.e = 0;
    }

    /**
     * Kind 9; the host passes SdkUtils.checkNotNull before it becomes target.
     */
    public EventRouter(MeasurementHost events2) {
        this.kind = 9;
        SdkUtils.checkNotNull(events2);
        this.target = events2;
    }

    /**
     * True when either the short key gcm.n.e or its long form gcm.notification.e holds exactly
     * "1"; a missing key or the text "true" yields false.
     */
    public static boolean isNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Drops the six-character gcm.n. prefix for log messages; a key such as gcm.notification.title
     * comes back unchanged.
     */
    public static String stripPrefix(String str) {
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 8 reads every row of the loader's content query as a key/value pair taken from
            // the first two columns.
            case 8: {
                ConfigurationContentLoader source = (ConfigurationContentLoader) target;
                Map emptyMap = Collections.emptyMap();
                Cursor query = source.contentResolver.query(source.uri, ConfigurationContentLoader.COLUMNS, null, null, null);
                // A null cursor yields an empty map without anything to close.
                if (query == null) {
                    return emptyMap;
                }
                try {
                    int count = query.getCount();
                    if (count == 0) {
                        emptyMap = Collections.emptyMap();
                    } else {
                        // Up to 256 rows use the compact map sized to the row count. More rows use
                        // a HashMap with load factor 1: for example, 300 rows get a table of 512
                        // and never rehash while filling.
                        emptyMap = count <= 256 ? new CompactMap(count) : new HashMap(count, 1f);
                        while (query.moveToNext()) {
                            // Column 0 is the key and column 1 the value; for a repeated key, the
                            // later row's value wins.
                            emptyMap.put(query.getString(0), query.getString(1));
                        }
                    }
                    return emptyMap;
                } finally {
                    // Closing in finally releases the cursor even when reading a row throws.
                    query.close();
                }
            }
            // Every other kind, including the kind-23 router that build() makes, asks target for
            // its value and casts it to AppUpdateManager.
            default: {
                AppUpdateManager services = (AppUpdateManager) ((ValueSource) target).get();
                // A null from the source becomes a NullPointerException instead of being returned.
                if (services == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return services;
            }
        }
    }

    /**
     * Failure path of the webview initialization future. It reports the error, then sends an sgf
     * ping with the failure message and the attempt count as it stood before any retry, and may
     * then retry.
     */
    @Override
    public final void onFailure(Throwable th) {
        AppContext.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalGenerator generator = (SignalGenerator) target;
        SdkUtils.sendPing(generator.reporter, generator.requestContext, "sgf", new Pair<>("sgf_reason", th.getMessage()), new Pair<>("sgi_rn", Integer.toString(generator.initAttempts.get())));
        AdLogger.error("Failed to initialize webview for loading SDKCore. ", th);
        // Retry the webview initialization until the configured attempt limit is reached.
        if (FlagRegistry.instance.flags.get(AdFlag.WEBVIEW_INIT_RETRY) && !generator.webViewReady.get() && generator.initAttempts.getAndIncrement() < FlagRegistry.instance.flags.get(AdFlag.WEBVIEW_INIT_MAX_ATTEMPTS)) {
            // The counter rises only when the flag is on and the webview is not ready, because the
            // earlier tests short-circuit. With a limit of 3, a failure that reads 2 retries and
            // leaves the counter at 3; the next failure reads 3, stops, and leaves 4.
            generator.initializeWebView();
        }
    }

    /**
     * On code 0 the client requests its service with a null first argument and its scopes. Any
     * other code is forwarded to the client's failure listener, or dropped if none is set.
     */
    @Override
    public final void onConnectionResult(ConnectionOutcome event) {
        if (event.code == 0) {
            BaseClient client = (BaseClient) target;
            client.requestService(null, client.getScopes());
            return;
        }
        ClientFailureListener failureListener = ((BaseClient) target).failureListener;
        if (failureListener != null) {
            failureListener.onConnectionFailed(event);
        }
    }

    /**
     * Passes the outcome unchanged to the connection handler held in target.
     */
    @Override
    public final void onConnectionFailed(ConnectionOutcome event) {
        ((ConnectionHandler) target).onConnectionFailed(event);
    }

    @Override
    public final void onSuccess(Object obj) {
        InitResult result = (InitResult) obj;
        // The debug log runs regardless of the flag, before any ping.
        AdLogger.debug("Initialized webview successfully for SDKCore.");
        // The success ping and the ready flag are set only under flag WEBVIEW_INIT_RETRY. Once ready, a later
        // failure in onFailure stops retrying.
        if (FlagRegistry.instance.flags.get(AdFlag.WEBVIEW_INIT_RETRY)) {
            SignalGenerator generator = (SignalGenerator) target;
            SdkUtils.sendPing(generator.reporter, generator.requestContext, "sgs", new Pair<>("sgi_rn", Integer.toString(generator.initAttempts.get())));
            generator.webViewReady.set(true);
        }
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        FontHolder fontHolder = (FontHolder) target;
        // The font holder is refreshed with false only when applyTypeface returns true.
        if (fontHolder.applyTypeface(typeface)) {
            fontHolder.refresh(false);
        }
    }

    /**
     * Kinds 27 and 28 query two subscription products from their activity's id list, and any other
     * kind queries one weekly SKU for the drinks activity. In each case nothing is queried unless
     * the result's field a is 0.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        switch (this.kind) {
            case 27:
                if (billingResult.a == 0) {
                    DiscountActivity activity = (DiscountActivity) target;
                    // Ids at index 0 and 1 are both read, so subscriptionIds must hold at least
                    // two entries or get throws IndexOutOfBoundsException.
                    QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder(0);
                    productBuilder.a = (String) activity.subscriptionIds.get(0);
                    productBuilder.b = "subs";
                    QueryProductDetailsParams.Product premium_1Month = productBuilder.build();
                    QueryProductDetailsParams.Product.Builder productBuilder1 = new QueryProductDetailsParams.Product.Builder(0);
                    productBuilder1.a = (String) activity.subscriptionIds.get(1);
                    productBuilder1.b = "subs";
                    ImmutableList productList = ImmutableList.of(premium_1Month, productBuilder1.build());
                    QueryProductDetailsParams.Builder queryBuilder = new QueryProductDetailsParams.Builder(0);
                    queryBuilder.setProductList(productList);
                    QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(queryBuilder);
                    // The query goes to the client's c together with a PurchaseAcknowledgeListener
                    // bound to the same activity.
                    activity.billingClient.c(queryProductDetailsParams, new PurchaseAcknowledgeListener(activity));
                }
                return;
            case 28:
                // Same two-product query as kind 27, but the ids come from productIds, which also
                // needs two entries, and the results go to a MonthlyPurchaseListener.
                if (billingResult.a == 0) {
                    InAppBillingActivity3Months activity = (InAppBillingActivity3Months) target;
                    QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder(0);
                    productBuilder.a = (String) activity.productIds.get(0);
                    productBuilder.b = "subs";
                    QueryProductDetailsParams.Product premium_1Month = productBuilder.build();
                    QueryProductDetailsParams.Product.Builder productBuilder1 = new QueryProductDetailsParams.Product.Builder(0);
                    productBuilder1.a = (String) activity.productIds.get(1);
                    productBuilder1.b = "subs";
                    ImmutableList productList = ImmutableList.of(premium_1Month, productBuilder1.build());
                    QueryProductDetailsParams.Builder queryBuilder = new QueryProductDetailsParams.Builder(0);
                    queryBuilder.setProductList(productList);
                    QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(queryBuilder);
                    activity.billingClient.c(queryProductDetailsParams, new MonthlyPurchaseListener(activity));
                }
                return;
            default:
                if (billingResult.a == 0) {
                    InAppBillingDrinksActivity activity = (InAppBillingDrinksActivity) target;
                    ArrayList<String> productIds = new ArrayList<>();
                    // The only SKU queried here is premium_weekly of type subs, with results going
                    // to an IndexedCallback of kind 16.
                    productIds.add("premium_weekly");
                    SkuDetailsParams.Builder skuBuilder = new SkuDetailsParams.Builder(0);
                    skuBuilder.b = new ArrayList<>(productIds);
                    skuBuilder.a = "subs";
                    activity.billingClient.e(skuBuilder.build(), new IndexedCallback(16, activity));
                }
                return;
        }
    }

    /**
     * When s(view) returns true, slides the view out by its own width, makes it transparent and
     * notifies the dismiss listener if one is set; otherwise returns false and leaves the view as
     * it was.
     */
    @Override
    public final boolean perform(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        if (behavior.s(view)) {
            boolean rtl = LayoutDirectionHelper.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
            int direction = ((SwipeDismissBehavior) target).e;
            // The sign comes from e and the layout direction. e = 0 under right-to-left or e = 1
            // under left-to-right moves the view left by its width; otherwise it moves right. A
            // 300-pixel view with e = 0 under left-to-right gets +300.
            ViewHelper.offsetLeftAndRight(view, direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth());
            view.setAlpha(0f);
            // The listener is looked up after the move and fade, so it receives a view that is
            // already displaced and fully transparent.
            SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior) target).b;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Ignores the lookup and returns a read-only copy of the target collection; adding to the
     * target later does not change a list already returned.
     */
    @Override
    public final Object create(ComponentLookup lookup) {
        ArrayList list = new ArrayList<>();
        list.addAll((Collection) target);
        return Collections.unmodifiableList(list);
    }

    /**
     * Kinds 27 and 28 pass the client's f a new router of the same kind and activity, so any later
     * setup callback on it takes the same query branch; every other kind does nothing.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        switch (this.kind) {
            case 27: {
                DiscountActivity activity = (DiscountActivity) target;
                activity.billingClient.f(new EventRouter(27, activity));
                return;
            }
            case 28: {
                InAppBillingActivity3Months activity = (InAppBillingActivity3Months) target;
                activity.billingClient.f(new EventRouter(28, activity));
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Target must be the AdRequestData made by the int constructor. The bundle is stored in the
     * network extras under the adapter's class name.
     */
    public final void storeBundle(Bundle packageBundles) {
        AdRequestData data = (AdRequestData) target;
        data.networkExtras.putBundle(AdMobAdapter.class.getName(), packageBundles);
        // Live ads on the emulator: stop treating the emulator as a test device.
        if (AdMobAdapter.class.equals(AdMobAdapter.class)
                && packageBundles.getBoolean("_emulatorLiveAds")) {
            ((AdRequestData) target).testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Writes the report as JSON using the encoders and null handling from the WriterConfig in
     * target. Flushing last pushes whatever the writer buffered to its underlying stream; closing
     * the writer is left to the caller.
     */
    public final void encode(Report report, BufferedWriter writer) throws IOException {
        WriterConfig config = (WriterConfig) target;
        JsonEncoder encoder = new JsonEncoder(writer, config.encoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        encoder.add(report);
        encoder.finish();
        encoder.writer.flush();
    }

    /**
     * Accepts "1" or "true" in any letter case. A missing key hands null to parseBoolean and so
     * gives false, and "yes" is false as well.
     */
    public final boolean getBoolean(String name) {
        String string = getString(name);
        return "1".equals(string) || Boolean.parseBoolean(string);
    }

    /**
     * Returns null for a missing or empty value. It also logs and returns null for text that is
     * not a base-10 int, such as "12a" or "3000000000", naming the key without its gcm.n. prefix.
     */
    public final Integer getInteger(String str) {
        String string = getString(str);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            return Integer.parseInt(string);
        } catch (NumberFormatException unused) {
            String valueOf = String.valueOf(stripPrefix(str));
            Log.w("NotificationParams", new StringBuilder(String.valueOf(valueOf).length() + 38 + String.valueOf(string).length()).append("Couldn't parse value of ").append(valueOf).append("(").append(string).append(") into an int").toString());
            return null;
        }
    }

    /**
     * Same contract as getInteger: null when the value is missing, empty or malformed, with a
     * warning only in the malformed case.
     */
    public final JSONArray getJsonArray(String str) {
        String string = getString(str);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            return new JSONArray(string);
        } catch (JSONException unused) {
            String valueOf = String.valueOf(stripPrefix(str));
            Log.w("NotificationParams", new StringBuilder(String.valueOf(valueOf).length() + 34 + String.valueOf(string).length()).append("Malformed JSON for key ").append(valueOf).append(": ").append(string).append(", falling back to default").toString());
            return null;
        }
    }

    /**
     * A literal value under key wins. Otherwise key_loc_key names a string resource, which is
     * formatted with the strings in key_loc_args when that array is present. Returns null when
     * neither exists, when the resource name is unknown, or when the arguments don't cover the
     * format.
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String string = getString(key);
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        // Built from the full key, so getString's gcm.n. to gcm.notification. fallback also
        // applies to the _loc_key and _loc_args lookups.
        String string2 = getString(key.concat("_loc_key"));
        String localized = null;
        if (!TextUtils.isEmpty(string2)) {
            // getIdentifier returns 0 for an unknown name; that case is logged and leaves the
            // result null.
            int identifier = resources.getIdentifier(string2, "string", packageName);
            if (identifier == 0) {
                Log.w("NotificationParams",
                        stripPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            } else {
                JSONArray jSONArray = getJsonArray(key.concat("_loc_args"));
                String[] stringArr;
                if (jSONArray == null) {
                    stringArr = null;
                } else {
                    int length = jSONArray.length();
                    stringArr = new String[length];
                    // Each element becomes a string through optString, so [5, "a"] gives {"5",
                    // "a"}.
                    for (int i = 0; i < length; i++) {
                        stringArr[i] = jSONArray.optString(i);
                    }
                }
                // Without an args array the resource is read as it stands. With one, a format that
                // needs more arguments than were given throws MissingFormatArgumentException,
                // which is caught below and leaves null.
                if (stringArr == null) {
                    localized = resources.getString(identifier);
                } else {
                    try {
                        localized = resources.getString(identifier, stringArr);
                    } catch (MissingFormatArgumentException e) {
                        Log.w("NotificationParams",
                                "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(stringArr)
                                + " Default value will be used.", e);
                    }
                }
            }
        }
        return localized;
    }

    /**
     * Target must be a Bundle, as kind 25 sets up. A gcm.n. key that is absent falls back to its
     * gcm.notification. form, so gcm.n.title reads gcm.notification.title; if neither key exists,
     * the result is null.
     */
    public final String getString(String str) {
        BaseBundle bundle = (Bundle) target;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String str3 = !str.startsWith("gcm.n.") ? str : str.replace("gcm.n.", "gcm.notification.");
            if (((Bundle) target).containsKey(str3)) {
                str = str3;
            }
        }
        return bundle.getString(str);
    }

    /**
     * Returns a copy that keeps only keys starting with google.c.a. plus the key from. The loop
     * walks the target's keys while removing from the copy, so the set being iterated never
     * changes.
     */
    public final Bundle copyBundle() {
        Bundle bundle = new Bundle((Bundle) target);
        for (String str : ((Bundle) target).keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    /**
     * Runs on the worker. When the session has expired as of now, it marks a new session and
     * starts one at once only if this process is in the foreground; otherwise the mark stays set,
     * so a later endSession call starts it.
     */
    public final void checkSession() {
        ((SessionTracker) target).assertOnWorker();
        AnalyticsPrefs prefs = ((AnalyticsService) ((SessionTracker) target).service).prefs;
        AnalyticsService.checkPrefs(prefs);
        if (prefs.hasSessionExpired(System.currentTimeMillis())) {
            AnalyticsPrefs prefs2 = ((AnalyticsService) ((SessionTracker) target).service).prefs;
            AnalyticsService.checkPrefs(prefs2);
            prefs2.newSessionFlag.set(true);
            ActivityManager.RunningAppProcessInfo myProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(myProcessInfo);
            if (myProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                AnalyticsLog logger = ((AnalyticsService) ((SessionTracker) target).service).logger;
                AnalyticsService.checkLogger(logger);
                logger.verbose.log("Detected application was in foreground");
                // Passes false as the first argument, so a session started here never carries the
                // _aib marker.
                startSession(false, System.currentTimeMillis());
            }
        }
    }

    /**
     * Codes 8152, 8153 and 8155 dispatch opened, clicked and close events with an empty map. Code
     * 8157 resets the controller's token, request and shown state, and 8160 to 8162 dispatch a
     * failed-to-open event. Any other code only gets the token update above.
     */
    public final void onOverlayEvent(OverlayEvent event) {
        OverlayController controller = (OverlayController) target;
        String message = event.token;
        if (!TextUtils.isEmpty(message)) {
            // A non-empty token is stored before the code switch, and only while flag OVERLAY_TOKEN_IGNORED is off.
            // So even ignored codes update it, and 8157 then clears it.
            if (!FlagRegistry.instance.flags.get(AdFlag.OVERLAY_TOKEN_IGNORED)) {
                controller.overlayToken = message;
            }
        }
        int code = event.code;
        HashMap map;
        String eventName;
        switch (code) {
            case 8152:
                map = new HashMap<>();
                eventName = "onLMDOverlayOpened";
                break;
            case 8153:
                map = new HashMap<>();
                eventName = "onLMDOverlayClicked";
                break;
            case 8155:
                map = new HashMap<>();
                eventName = "onLMDOverlayClose";
                break;
            case 8157:
                controller.overlayToken = null;
                controller.overlayRequest = null;
                controller.overlayShown = false;
                return;
            case 8160:
            case 8161:
            case 8162: {
                HashMap errorMap = new HashMap<>();
                // The numeric code is sent as text, so 8161 gives error = "8161".
                errorMap.put("error", String.valueOf(code));
                controller.dispatchEvent("onLMDOverlayFailedToOpen", errorMap);
                return;
            }
            default:
                return;
        }
        controller.dispatchEvent(eventName, map);
    }

    /**
     * Requires appModule to be set first, else it throws IllegalStateException. Sources are
     * created in dependency order: the paired source uses the primary, the composite uses the
     * paired and secondary sources, and the checked source wraps the composite. Reordering would
     * pass still-null graph fields into later factories.
     */
    public final ComponentGraph build() {
        AppModule module = (AppModule) appModule;
        if (module == null) {
            throw new IllegalStateException(String.valueOf(AppModule.class.getCanonicalName()).concat(" must be set"));
        }
        ComponentGraph graph = new ComponentGraph();
        graph.self = graph;
        ModuleProvider moduleProvider = new ModuleProvider(module);
        graph.moduleProvider = moduleProvider;
        ValueSource primary = (ValueSource) (graph.primarySource = CachedSource.of(new ModuleValueProvider(moduleProvider, 1)));
        graph.pairedSource = CachedSource.of(new PairFactory((ValueSource) graph.moduleProvider, 19, primary));
        ValueSource secondary = (ValueSource) (graph.secondarySource = CachedSource.of(new ModuleValueProvider((ValueSource) graph.moduleProvider, 0)));
        ValueSource composite = (ValueSource) (graph.compositeSource = CachedSource.of(new CompositeFactory((ValueSource) graph.pairedSource, secondary, (ValueSource) graph.moduleProvider, 27, 0)));
        // Kind 23 sends this router's get to its default branch, which casts the composite's value
        // to AppUpdateManager and rejects null.
        graph.checkedSource = CachedSource.of(new EventRouter(23, composite));
        return graph;
    }

    /**
     * Kind 15 updates an AppBarLayout. Any other kind copies the bottom, left and right insets
     * into a snackbar and recomputes its margins, ignoring the top. Both branches return the
     * incoming insets unchanged.
     */
    @Override
    public InsetValues onApplyInsets(View v, InsetValues insets) {
        switch (this.kind) {
            case 15: {
                AppBarLayout layout = (AppBarLayout) target;
                // The insets are kept only when the layout fits system windows; otherwise null is
                // stored.
                InsetValues newInsets = SystemWindowHelper.getFitsSystemWindows(layout) ? insets : null;
                // Objects.equals tolerates null on either side, and nothing is redrawn or laid out
                // when the value is unchanged.
                if (!Objects.equals(layout.x, newInsets)) {
                    layout.x = newInsets;
                    // Drawing stays enabled only when M_3 is non-null and the top inset is
                    // positive; a top inset of 0 sets willNotDraw to true.
                    layout.setWillNotDraw(!(layout.M_3 != null && layout.getTopInset() > 0));
                    layout.requestLayout();
                }
                return insets;
            }
            default: {
                ((BaseSnackbar) target).bottomInset = insets.bottom();
                ((BaseSnackbar) target).leftInset = insets.left();
                ((BaseSnackbar) target).rightInset = insets.right();
                ((BaseSnackbar) target).updateMargins();
                return insets;
            }
        }
    }

    /**
     * Runs on the worker after initialization. If the session expired as of j, it marks a new one,
     * calls T3_2.b, and resets the session manager when the sessionReset flag is on. It then
     * records j as the last active time and starts a session if the mark is set, including a mark
     * left earlier by checkSession.
     */
    public final void endSession(boolean z, long j) {
        ((SessionTracker) target).assertOnWorker();
        ((SessionTracker) target).assertInitialized();
        AnalyticsPrefs prefs = ((AnalyticsService) ((SessionTracker) target).service).prefs;
        AnalyticsService.checkPrefs(prefs);
        // The expiry test runs before lastActiveTime is moved to j below.
        if (prefs.hasSessionExpired(j)) {
            AnalyticsPrefs prefs2 = ((AnalyticsService) ((SessionTracker) target).service).prefs;
            AnalyticsService.checkPrefs(prefs2);
            prefs2.newSessionFlag.set(true);
            T3_2.b();
            if (((AnalyticsService) ((SessionTracker) target).service).config.isFlagEnabled(null, AnalyticsFlags.sessionReset)) {
                ((AnalyticsService) ((SessionTracker) target).service).getSessionManager().reset();
            }
        }
        AnalyticsPrefs prefs3 = ((AnalyticsService) ((SessionTracker) target).service).prefs;
        AnalyticsService.checkPrefs(prefs3);
        prefs3.lastActiveTime.set(j);
        AnalyticsPrefs prefs4 = ((AnalyticsService) ((SessionTracker) target).service).prefs;
        AnalyticsService.checkPrefs(prefs4);
        if (prefs4.newSessionFlag.get()) {
            startSession(z, j);
        }
    }

    /**
     * Returns early when collection is disabled, leaving the new-session mark and the last active
     * time untouched. Otherwise the session id is j in whole seconds, so 123456 ms gives 123; it
     * is stored as the _sid user property and sent in the _s event.
     */
    public final void startSession(boolean z1, long j) {
        ((SessionTracker) target).assertOnWorker();
        if (!((AnalyticsService) ((SessionTracker) target).service).isCollectionEnabled()) {
            return;
        }
        AnalyticsPrefs prefs = ((AnalyticsService) ((SessionTracker) target).service).prefs;
        AnalyticsService.checkPrefs(prefs);
        prefs.lastActiveTime.set(j);
        // The log shows time since boot, not j.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AnalyticsLog logger = ((AnalyticsService) ((SessionTracker) target).service).logger;
        AnalyticsService.checkLogger(logger);
        logger.verbose.logArg(Long.valueOf(elapsedRealtime), "Session started, time");
        long seconds = j / 1000L;
        Long valueOf3 = Long.valueOf(seconds);
        EventRecorder recorder = ((AnalyticsService) ((SessionTracker) target).service).recorder;
        AnalyticsService.checkRecorder(recorder);
        recorder.setUserProperty(j, valueOf3, "auto", "_sid");
        AnalyticsPrefs prefs2 = ((AnalyticsService) ((SessionTracker) target).service).prefs;
        AnalyticsService.checkPrefs(prefs2);
        prefs2.newSessionFlag.set(false);
        Bundle bundle2 = new Bundle();
        bundle2.putLong("_sid", seconds);
        // _aib = 1 is added only when the backgroundSession flag is on and z1 is true.
        if (((AnalyticsService) ((SessionTracker) target).service).config.isFlagEnabled(null, AnalyticsFlags.backgroundSession) && z1) {
            bundle2.putLong("_aib", 1L);
        }
        EventRecorder recorder2 = ((AnalyticsService) ((SessionTracker) target).service).recorder;
        AnalyticsService.checkRecorder(recorder2);
        recorder2.logEvent(j, bundle2, "auto", "_s");
        FlagHolder.INSTANCE.supplier.get();
        // When the sessionRollouts flag is on, a second event _ssr carries the stored rollout
        // string as _ffr; an empty or missing string sends nothing.
        if (((AnalyticsService) ((SessionTracker) target).service).config.isFlagEnabled(null, AnalyticsFlags.sessionRollouts)) {
            AnalyticsPrefs prefs3 = ((AnalyticsService) ((SessionTracker) target).service).prefs;
            AnalyticsService.checkPrefs(prefs3);
            String rollouts = prefs3.featureRollouts.get();
            if (!TextUtils.isEmpty(rollouts)) {
                Bundle bundle3 = new Bundle();
                bundle3.putString("_ffr", rollouts);
                EventRecorder recorder3 = ((AnalyticsService) ((SessionTracker) target).service).recorder;
                AnalyticsService.checkRecorder(recorder3);
                recorder3.logEvent(j, bundle3, "auto", "_ssr");
            }
        }
    }
}
