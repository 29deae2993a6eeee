/*
 * Runs the app's main screen. On create it applies any saved language, inflates and binds the
 * layout (throwing a NullPointerException that names the first required view it cannot find), and
 * fills a horizontal RecyclerView from a JSON raw resource. It then installs the toolbar as the
 * support action bar, gets an AppUpdateManager from a lazily built process-wide component,
 * requests update info, may open the weekly billing screen, wires four offer rows and either loads
 * a native ad or hides a container. Update info is requested again on every resume. The same
 * update listener is registered in startUpdateFlow and unregistered in onStop. showUpdateSnackbar
 * queues an indefinite snackbar with a RESTART action through SnackbarManager.
 */
package nikhil.frap;

import actionbar.ActionBarBase;

import app.categories.CategoryAdapter;

import app.ads.AdLoader;
import app.ads.AdRequestHolder;
import app.ads.EventRouter;
import ads.NativeAdLoaderBuilder;

import appcompat.ActivityDelegate;
import app.tasks.ActivityHost;
import appcompat.DecorActionBar;
import appcompat.ToolbarBackedActionBar;
import appcompat.WindowCallbackProxy;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import appupdate.UpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.AdLogger;
import com.google.android.gms.internal.ads.OfferTilesBinding;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.ListSetup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.listeners.ActivityRef;
import app.listeners.ButtonClickListener;
import app.listeners.SplashRedirect;
import app.listeners.UpdateCheckListener;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.model.CategoryData;

import nikhil.frap.InAppBillingActivity.InAppBillingActivityWeekly;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.ActivityMainBinding;
import prefs.PrefsHelper;

import provider.LazyProvider;

import app.menu.ActionClickListener;
import app.menu.CallbackRecord;
import app.menu.CustomSnackbar;
import app.menu.SnackbarCallback;
import app.menu.SnackbarManager;

import module.AppModule;

import tasks.ResultTask;
import tasks.TaskExecutor;

import views.ViewFinder;

import widget.ValueHolder;

public class MainActivity extends ActivityHost {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set once in onCreate, before setContentView, from the views found there; setupRecyclerView,
     * the offer-row wiring, the ad branch and showUpdateSnackbar's surroundings all read it, so it
     * is null until the whole lookup chain in onCreate succeeds.
     */
    public ActivityMainBinding binding;
    /**
     * Assigned near the end of onCreate's success path; onResume dereferences it without a check,
     * so it relies on onCreate having returned normally, while onStop tolerates null.
     */
    public AppUpdateManager updateManager;
    /**
     * Self-reference used wherever a Context or Activity is needed, so all preference reads and
     * intents go through this same instance.
     */
    public final MainActivity activity = MainActivity.this;
    /**
     * One shared listener object: startUpdateFlow registers this exact instance and onStop
     * unregisters it, so unregistering only works because both calls use the same reference.
     */
    public final ActivityRef updateListener = new ActivityRef(MainActivity.this);

    /**
     * The pattern gives a day padded to two digits, an unpadded month, and a 24-hour hour, so a
     * morning time and an afternoon time print apart.
     */
    public static String getCurrentTimestamp() {
        // Reads the clock once; the formatter is created per call, so nothing is shared between
        // threads.
        Date calendar = Calendar.getInstance().getTime();
        // Uses the device's default locale, so the digits and separators follow the current locale
        // settings.
        return new SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.getDefault()).format(calendar);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The saved language is applied before super.onCreate and before inflation, so resources
        // resolved while inflating the layout already use it; with the flag off the system locale
        // is kept.
        if (PrefsHelper.getBoolean(activity, "manual_language")) {
            String currentLanguage = PrefsHelper.getString(activity, "current_language");
            // The stored string is used as a language code; the Locale constructor accepts any
            // string, so an unknown code still yields a Locale and the resource lookup falls back
            // to default resources.
            Locale locale = new Locale(currentLanguage);
            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            // Updates the shared Resources object in place, so getResources calls later in
            // onCreate see the new locale.
            resources.updateConfiguration(configuration, displayMetrics);
            // Called directly so any handling of configuration changes in this activity or its
            // superclasses runs for the new locale as well.
            onConfigurationChanged(configuration);
        }
        super.onCreate(bundle);
        // Inflated without a parent and not attached; the root is installed later through
        // setContentView only after every required child has been found.
        View inflate = getLayoutInflater().inflate(2131492902, null, false);
        // missingId always holds the ID currently being looked up, so when a lookup fails and
        // control leaves the labeled block, the final exception names that ID.
        int missingId = 2131296272;
        AppBarLayout appBarLayout2 = (AppBarLayout) ViewFinder.findChildViewById(inflate, 2131296272);
        // Every failure on the outer level breaks out of this block and falls through to the last
        // throw; the success path returns from inside it, so the throws below are reached only on
        // a missing view.
        missingView:
        {
            if (appBarLayout2 != null) {
                missingId = 2131296413;
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewFinder.findChildViewById(inflate, 2131296413);
                if (collapsingToolbarLayout != null) {
                    missingId = 2131296507;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131296507);
                    if (frameLayout != null) {
                        missingId = 2131296543;
                        View shimmerView = ViewFinder.findChildViewById(inflate, 2131296543);
                        if (shimmerView != null) {
                            // Children of the shimmer include are searched inside shimmerView, not
                            // the root, and tracked in a separate variable because their failure
                            // is reported through shimmerView's resources.
                            int missingShimmerId = 2131296330;
                            View childView1 = ViewFinder.findChildViewById(shimmerView, 2131296330);
                            if (childView1 != null) {
                                missingShimmerId = 2131296334;
                                View childView2 = ViewFinder.findChildViewById(shimmerView, 2131296334);
                                if (childView2 != null) {
                                    missingShimmerId = 2131296335;
                                    View childView3 = ViewFinder.findChildViewById(shimmerView, 2131296335);
                                    if (childView3 != null) {
                                        missingShimmerId = 2131296421;
                                        CardView cardView = (CardView) ViewFinder.findChildViewById(shimmerView, 2131296421);
                                        if (cardView != null) {
                                            missingShimmerId = 2131296766;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(shimmerView, 2131296766);
                                            if (relativeLayout != null) {
                                                // The include's root itself is the
                                                // ShimmerFrameLayout; the cast throws
                                                // ClassCastException if the layout places a
                                                // different view type there.
                                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) shimmerView;
                                                // The same ShimmerFrameLayout is stored as both root
                                                // and container, next to the five children found
                                                // above.
                                                ValueHolder shimmerBinding = new ValueHolder();
                                                shimmerBinding.root = shimmerFrameLayout;
                                                shimmerBinding.first = childView1;
                                                shimmerBinding.second = childView2;
                                                shimmerBinding.third = childView3;
                                                shimmerBinding.fourth = cardView;
                                                shimmerBinding.fifth = relativeLayout;
                                                shimmerBinding.container = shimmerFrameLayout;
                                                // Looked up on the root again; if it is absent the
                                                // code sets missingId to this include's ID and
                                                // breaks to the outer throw.
                                                View offerView = ViewFinder.findChildViewById(inflate, 2131296544);
                                                if (offerView != null) {
                                                    // Children of the offer include are reported through
                                                    // their own variable and the throw that uses
                                                    // offerView's resources.
                                                    int missingOfferId = 2131296565;
                                                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(offerView, 2131296565);
                                                    if (imageView != null) {
                                                        missingOfferId = 2131296577;
                                                        // This child is only checked for presence; it is not
                                                        // kept or passed to the binding.
                                                        if (ViewFinder.findChildViewById(offerView, 2131296577) != null) {
                                                            missingOfferId = 2131296578;
                                                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(offerView, 2131296578);
                                                            if (imageView2 != null) {
                                                                missingOfferId = 2131296581;
                                                                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(offerView, 2131296581);
                                                                if (imageView3 != null) {
                                                                    // The include root is cast to LinearLayout and
                                                                    // passed to OfferTilesBinding twice, as its root and
                                                                    // as one of its row views.
                                                                    LinearLayout linearLayout = (LinearLayout) offerView;
                                                                    missingOfferId = 2131296758;
                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(offerView, 2131296758);
                                                                    if (relativeLayout2 != null) {
                                                                        missingOfferId = 2131296773;
                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findChildViewById(offerView, 2131296773);
                                                                        if (relativeLayout3 != null) {
                                                                            missingOfferId = 2131296774;
                                                                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewFinder.findChildViewById(offerView, 2131296774);
                                                                            if (relativeLayout4 != null) {
                                                                                missingOfferId = 2131296775;
                                                                                RelativeLayout relativeLayout5 = (RelativeLayout) ViewFinder.findChildViewById(offerView, 2131296775);
                                                                                if (relativeLayout5 != null) {
                                                                                    missingOfferId = 2131296931;
                                                                                    TextView textView = (TextView) ViewFinder.findChildViewById(offerView, 2131296931);
                                                                                    if (textView != null) {
                                                                                        missingOfferId = 2131296960;
                                                                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(offerView, 2131296960);
                                                                                        if (textView2 != null) {
                                                                                            missingOfferId = 2131296961;
                                                                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(offerView, 2131296961);
                                                                                            if (textView3 != null) {
                                                                                                missingOfferId = 2131296962;
                                                                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(offerView, 2131296962);
                                                                                                if (textView4 != null) {
                                                                                                    OfferTilesBinding offerViews = new OfferTilesBinding(linearLayout, imageView, imageView2, imageView3, linearLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, textView, textView2, textView3, textView4);
                                                                                                    // From here the lookups are on the root again; each
                                                                                                    // failure sets missingId before breaking, which is
                                                                                                    // done at the matching closing braces below rather
                                                                                                    // than before the lookup.
                                                                                                    RelativeLayout listContainer = (RelativeLayout) ViewFinder.findChildViewById(inflate, 2131296752);
                                                                                                    if (listContainer != null) {
                                                                                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, 2131296786);
                                                                                                        if (recyclerView != null) {
                                                                                                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(inflate, 2131296874);
                                                                                                            if (toolbar != null) {
                                                                                                                // The inflated root must be a CoordinatorLayout;
                                                                                                                // showUpdateSnackbar's parent search stops at the
                                                                                                                // first CoordinatorLayout it meets.
                                                                                                                CoordinatorLayout rootLayout = (CoordinatorLayout) inflate;
                                                                                                                // The binding is stored before the list is filled
                                                                                                                // because setupRecyclerView reads the RecyclerView
                                                                                                                // through this field.
                                                                                                                this.binding = new ActivityMainBinding(rootLayout, appBarLayout2, collapsingToolbarLayout, frameLayout, shimmerBinding, offerViews, listContainer, recyclerView, toolbar);
                                                                                                                setContentView(rootLayout);
                                                                                                                ArrayList arrayList = new ArrayList();
                                                                                                                Resources resources2 = getResources();
                                                                                                                // Any failure while reading or parsing the resource
                                                                                                                // is only printed; setupRecyclerView is called after
                                                                                                                // the loop, so one malformed entry leaves the
                                                                                                                // RecyclerView without an adapter, and the rest of
                                                                                                                // onCreate still runs.
                                                                                                                try {
                                                                                                                    InputStream stream = resources2.openRawResource(2131820548);
                                                                                                                    byte[] bytes = new byte[stream.available()];
                                                                                                                    stream.read(bytes);
                                                                                                                    stream.close();
                                                                                                                    // Expects a top-level JSON array of objects, each
                                                                                                                    // with string fields id, name and image; getString
                                                                                                                    // throws JSONException when a key is missing, which
                                                                                                                    // ends the whole load.
                                                                                                                    JSONArray categories = new JSONArray(new String(bytes, "UTF-8"));
                                                                                                                    for (int i = 0; i < categories.length(); i++) {
                                                                                                                        JSONObject jSONObject = categories.getJSONObject(i);
                                                                                                                        String string = jSONObject.getString("id");
                                                                                                                        String string2 = jSONObject.getString("name");
                                                                                                                        String string3 = jSONObject.getString("image");
                                                                                                                        // Entries keep the file's order and duplicates are
                                                                                                                        // kept, since each array element becomes its own
                                                                                                                        // item with no check.
                                                                                                                        CategoryData drawerMenuItem = new CategoryData();
                                                                                                                        drawerMenuItem.id = string;
                                                                                                                        drawerMenuItem.name = string2;
                                                                                                                        drawerMenuItem.image = string3;
                                                                                                                        arrayList.add(drawerMenuItem);
                                                                                                                    }
                                                                                                                    setupRecyclerView(arrayList);
                                                                                                                } catch (Exception e) {
                                                                                                                    e.printStackTrace();
                                                                                                                }
                                                                                                                // Installs the toolbar as the support action bar.
                                                                                                                Toolbar supportToolbar = this.binding.toolbar;
                                                                                                                // The delegate is cast to this app's
                                                                                                                // ActivityDelegate type so its fields can be set
                                                                                                                // directly instead of through the AppCompat API.
                                                                                                                ActivityDelegate delegate = (ActivityDelegate) getDelegate();
                                                                                                                // The swap only happens when the delegate's host is
                                                                                                                // an Activity; otherwise the toolbar is left as a
                                                                                                                // plain view and no action bar is installed.
                                                                                                                if (delegate.host instanceof Activity) {
                                                                                                                    // The window decor's action bar is created first so
                                                                                                                    // the check below can detect a theme that already
                                                                                                                    // supplies one.
                                                                                                                    delegate.initDecorActionBar();
                                                                                                                    ActionBarBase currentActionBar = delegate.actionBar;
                                                                                                                    if (currentActionBar instanceof DecorActionBar) {
                                                                                                                        // Stops startup when the theme provides its own
                                                                                                                        // action bar, because the toolbar cannot replace it.
                                                                                                                        throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                                                                                                                    }
                                                                                                                    // The cached menu inflater is cleared and the
                                                                                                                    // previous action bar destroyed before the new one
                                                                                                                    // is set, so nothing from the old bar is reused.
                                                                                                                    delegate.menuInflater = null;
                                                                                                                    if (currentActionBar != null) {
                                                                                                                        currentActionBar.destroy();
                                                                                                                    }
                                                                                                                    delegate.actionBar = null;
                                                                                                                    if (supportToolbar != null) {
                                                                                                                        Object host = delegate.host;
                                                                                                                        // The toolbar bar takes the activity's title when
                                                                                                                        // the host is an Activity and the delegate's stored
                                                                                                                        // title otherwise.
                                                                                                                        CharSequence title = host instanceof Activity ? ((Activity) host).getTitle() : delegate.title;
                                                                                                                        WindowCallbackProxy windowCallback = delegate.windowCallback;
                                                                                                                        ToolbarBackedActionBar toolbarActionBar = new ToolbarBackedActionBar(supportToolbar, title, windowCallback);
                                                                                                                        delegate.actionBar = toolbarActionBar;
                                                                                                                        // Routes the window's menu callbacks to the new
                                                                                                                        // toolbar-backed bar; with no toolbar the routing is
                                                                                                                        // cleared instead.
                                                                                                                        delegate.windowCallback.actionBarCallback = toolbarActionBar.menuCallback;
                                                                                                                        supportToolbar.setBackInvokedCallbackEnabled(true);
                                                                                                                    } else {
                                                                                                                        delegate.windowCallback.actionBarCallback = null;
                                                                                                                    }
                                                                                                                    // Rebuilds the options menu so onCreateOptionsMenu
                                                                                                                    // runs against the new action bar.
                                                                                                                    delegate.invalidateOptionsMenu();
                                                                                                                }
                                                                                                                Context context = this.activity;
                                                                                                                ValueHolder updateComponent;
                                                                                                                // Double-checked under the factory's class lock: the
                                                                                                                // first caller builds the component and later
                                                                                                                // callers, from any activity, reuse the same static
                                                                                                                // instance.
                                                                                                                synchronized (UpdateManagerFactory.class) {
                                                                                                                    if (UpdateManagerFactory.component == null) {
                                                                                                                        EventRouter componentBuilder = new EventRouter();
                                                                                                                        Context applicationContext = context.getApplicationContext();
                                                                                                                        // The application context is preferred so the
                                                                                                                        // process-wide component does not hold this
                                                                                                                        // activity; the given context is used only when
                                                                                                                        // getApplicationContext returns null.
                                                                                                                        Context appContext = applicationContext != null ? applicationContext : context;
                                                                                                                        componentBuilder.appModule = new AppModule(appContext);
                                                                                                                        UpdateManagerFactory.component = componentBuilder.build();
                                                                                                                    }
                                                                                                                    updateComponent = UpdateManagerFactory.component;
                                                                                                                }
                                                                                                                // The manager comes from the component's lazy
                                                                                                                // provider and is kept in the field for onResume,
                                                                                                                // onStop and startUpdateFlow.
                                                                                                                this.updateManager = (AppUpdateManager) ((LazyProvider) updateComponent.container).get();
                                                                                                                ResultTask task = this.updateManager.getAppUpdateInfo();
                                                                                                                UpdateCheckListener launchCallback = new UpdateCheckListener(this, 1);
                                                                                                                // The success listener runs on the main executor;
                                                                                                                // variant 1 is used here and variant 0 in onResume.
                                                                                                                task.addOnSuccessListener(TaskExecutor.MAIN, launchCallback);
                                                                                                                // The paywall opens only when the stored flag is on
                                                                                                                // and the Frap preferences do not mark premium as
                                                                                                                // active; mode 0 is the same value as MODE_PRIVATE.
                                                                                                                if (PrefsHelper.getBoolean(this.activity, "show_paywall_everytime") && !this.activity.getSharedPreferences("Frap", 0).getBoolean("is_premium_active", false)) {
                                                                                                                    // The first qualifying open records
                                                                                                                    // second_open_invoked and always overrides the
                                                                                                                    // transition; later opens override it only below API
                                                                                                                    // 34.
                                                                                                                    if (!this.activity.getSharedPreferences("Frap", Context.MODE_PRIVATE).getBoolean("second_open_invoked", false)) {
                                                                                                                        Intent intent = new Intent(this.activity, InAppBillingActivityWeekly.class);
                                                                                                                        // FLAG_ACTIVITY_NEW_TASK is set even though the
                                                                                                                        // caller is an activity, so the billing screen is
                                                                                                                        // started with task flags rather than a plain
                                                                                                                        // in-task start.
                                                                                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                                                                        this.activity.startActivity(intent);
                                                                                                                        overridePendingTransition(2130772016, 2130772012);
                                                                                                                        PrefsHelper.putBoolean(this.activity, "second_open_invoked", true);
                                                                                                                    } else {
                                                                                                                        Intent intent2 = new Intent(this.activity, InAppBillingActivityWeekly.class);
                                                                                                                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                                                                        this.activity.startActivity(intent2);
                                                                                                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                                                                                                            overridePendingTransition(2130772016, 2130772012);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                                // Written after the check above, so it only affects
                                                                                                                // later opens; once onCreate gets here the flag
                                                                                                                // stays true.
                                                                                                                PrefsHelper.putBoolean(this.activity, "show_paywall_everytime", true);
                                                                                                                // The four rows share one listener class told apart
                                                                                                                // by index 0 to 3; index 4 is used by the snackbar's
                                                                                                                // RESTART action.
                                                                                                                this.binding.offerViews.supportRow.setOnClickListener(new ButtonClickListener(this, 0));
                                                                                                                this.binding.offerViews.shareRow.setOnClickListener(new ButtonClickListener(this, 1));
                                                                                                                this.binding.offerViews.feedbackRow.setOnClickListener(new ButtonClickListener(this, 2));
                                                                                                                this.binding.offerViews.settingsRow.setOnClickListener(new ButtonClickListener(this, 3));
                                                                                                                // With the flag on a native ad is requested; with it
                                                                                                                // off listContainer is hidden and no ad code runs.
                                                                                                                if (PrefsHelper.getBoolean(this.activity, "rc_show_ad")) {
                                                                                                                    // The ad unit ID is read from a string resource and
                                                                                                                    // the loader is built against the application
                                                                                                                    // context.
                                                                                                                    NativeAdLoaderBuilder adLoader = new NativeAdLoaderBuilder(getApplicationContext(), getString(2131886305));
                                                                                                                    adLoader.forNativeAd(new UpdateCheckListener(this, 2));
                                                                                                                    adLoader.withAdListener(new SplashRedirect(this, 0));
                                                                                                                    try {
                                                                                                                        // A RemoteException while passing the options is
                                                                                                                        // only logged; the loader is still built and the ad
                                                                                                                        // is still requested.
                                                                                                                        adLoader.adLoaderDelegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false, 0));
                                                                                                                    } catch (RemoteException e5) {
                                                                                                                        AdLogger.warn("Failed to specify native ad options", e5);
                                                                                                                    }
                                                                                                                    AdLoader loader = adLoader.build();
                                                                                                                    EventRouter eventRouter = new EventRouter(0);
                                                                                                                    // The request is fire-and-forget; its outcome
                                                                                                                    // reaches the listeners registered on the builder
                                                                                                                    // above.
                                                                                                                    loader.loadAd(new AdRequestHolder(eventRouter));
                                                                                                                } else {
                                                                                                                    this.binding.listContainer.setVisibility(View.GONE);
                                                                                                                }
                                                                                                                // Leaves onCreate on the success path so none of the
                                                                                                                // missing-view exceptions below are thrown.
                                                                                                                return;
                                                                                                            }
                                                                                                            // Reached when the toolbar lookup failed; the ID is
                                                                                                            // recorded and the outer throw reports it.
                                                                                                            missingId = 2131296874;
                                                                                                            break missingView;
                                                                                                        }
                                                                                                        missingId = 2131296786;
                                                                                                        break missingView;
                                                                                                    }
                                                                                                    missingId = 2131296752;
                                                                                                    break missingView;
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
                                                    // Reports the first missing child of the offer
                                                    // include, resolving the name through the include's
                                                    // resources.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(offerView.getResources().getResourceName(missingOfferId)));
                                                }
                                                missingId = 2131296544;
                                                break missingView;
                                            }
                                        }
                                    }
                                }
                            }
                            // Reports the first missing child of the shimmer include in the same
                            // way.
                            throw new NullPointerException("Missing required view with ID: ".concat(shimmerView.getResources().getResourceName(missingShimmerId)));
                        }
                    }
                }
            }
        }
        // Reports the first missing top-level view; getResourceName turns the numeric ID into its
        // package-qualified name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Asks for update info on every resume, including the first one right after onCreate, with
        // listener variant 0.
        ResultTask task = this.updateManager.getAppUpdateInfo();
        UpdateCheckListener launchCallback = new UpdateCheckListener(this, 0);
        task.addOnSuccessListener(TaskExecutor.MAIN, launchCallback);
    }

    @Override
    public final void onStop() {
        // Null-checked because onStop can run after an onCreate that threw before the manager was
        // assigned.
        AppUpdateManager manager = this.updateManager;
        if (manager != null) {
            ActivityRef stateListener = this.updateListener;
            // Locks on the manager, as startUpdateFlow does, so register and unregister of the
            // shared listener never interleave.
            synchronized (manager) {
                manager.installStateRegistry.unregisterListener(stateListener);
            }
        }
        super.onStop();
    }

    public final void showUpdateSnackbar() {
        // The search starts at the window's content frame and walks upward.
        View view = findViewById(android.R.id.content);
        int[] styleAttrs = CustomSnackbar.CONTENT_STYLE_ATTRS;
        ViewGroup parentGroup = null;
        // Walks up from the content view to a CoordinatorLayout or the content frame that hosts the snackbar.
        while (true) {
            found:
            {
                if (!(view instanceof CoordinatorLayout)) {
                    if (view instanceof FrameLayout) {
                        if (view.getId() == android.R.id.content) {
                            break found;
                        }
                        parentGroup = (ViewGroup) view;
                    }
                    if (view != null) {
                        // A parent that is not a View, such as the view root, ends the walk with
                        // view set to null.
                        ViewParent parent = view.getParent();
                        if (parent instanceof View) {
                            view = (View) parent;
                        } else {
                            view = null;
                        }
                    }
                    if (view == null) {
                        break;
                    }
                    continue;
                }
            }
            parentGroup = (ViewGroup) view;
            break;
        }
        if (parentGroup == null) {
            // Thrown only when the walk found neither a CoordinatorLayout, nor the content frame,
            // nor any FrameLayout.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Both style attributes must resolve to real resources to pick the first layout; if either
        // is missing, -1 comes back and the other layout is inflated.
        TypedArray styledAttributes = context.obtainStyledAttributes(CustomSnackbar.CONTENT_STYLE_ATTRS);
        int buttonStyle = styledAttributes.getResourceId(0, -1);
        int textViewStyle = styledAttributes.getResourceId(1, -1);
        // The TypedArray is recycled right after both IDs are read, since it must not be used
        // afterwards.
        styledAttributes.recycle();
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(buttonStyle != -1 && textViewStyle != -1
                ? 2131492985 : 2131492915, parentGroup, false);
        // The same content layout is passed as both the content and the content view callback.
        CustomSnackbar snackbar = new CustomSnackbar(context, parentGroup, contentLayout, contentLayout);
        ((SnackbarContentLayout) snackbar.contentView.getChildAt(0)).getMessageView().setText("An update has just been downloaded.");
        // The timeout starts at -2, the indefinite value, and changes only when the snackbar's
        // duration is not -2.
        int timeout = -2;
        snackbar.duration = -2;
        // The RESTART action is handled by listener variant 4, wrapped so the click also goes
        // through the snackbar.
        ButtonClickListener callback = new ButtonClickListener(this, 4);
        Button actionView = ((SnackbarContentLayout) snackbar.contentView.getChildAt(0)).getActionView();
        if (TextUtils.isEmpty("RESTART")) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        } else {
            // Marking the action as shown makes the accessibility timeout include the controls
            // flag.
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("RESTART");
            actionView.setOnClickListener(new ActionClickListener(snackbar, 0, callback));
        }
        // The action color is read from this activity's resources and applied to the same action
        // button.
        int actionColor = this.activity.getResources().getColor(2131034225);
        Button actionView2 = ((SnackbarContentLayout) snackbar.contentView.getChildAt(0)).getActionView();
        actionView2.setTextColor(actionColor);
        SnackbarManager snackbarManager = SnackbarManager.getInstance();
        int duration = snackbar.duration;
        if (duration != -2) {
            int sdkInt = Build.VERSION.SDK_INT;
            AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
            // On API 29 and later the timeout comes from AccessibilityManager, for icons and text,
            // and for controls too when the action button is shown. Below 29, the
            // raw duration is used unless the action is shown and touch exploration is on; in that
            // case the timeout stays -2.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, (snackbar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0) | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else if (!snackbar.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                timeout = duration;
            }
        }
        SnackbarCallback snackbarCallback = snackbar.callback;
        // All queue changes happen under the manager's lock because its timeout handler reads the
        // same records.
        synchronized (snackbarManager.lock) {
            // When this snackbar is already showing, its record gets the new timeout; messages
            // queued for the record are removed first so an older timeout cannot fire, then a
            // fresh one is scheduled.
            if (snackbarManager.isCurrent(snackbarCallback)) {
                CallbackRecord snackbarRecord = snackbarManager.currentRecord;
                snackbarRecord.duration = timeout;
                snackbarManager.handler.removeCallbacksAndMessages(snackbarRecord);
                snackbarManager.scheduleTimeout(snackbarManager.currentRecord);
            } else {
                CallbackRecord snackbarRecord2 = snackbarManager.nextRecord;
                // A pending record for the same callback is reused and only its duration is
                // updated, so one snackbar is never queued twice.
                if (snackbarRecord2 != null && snackbarCallback != null && snackbarRecord2.callbackRef.get() == snackbarCallback) {
                    snackbarManager.nextRecord.duration = timeout;
                } else {
                    snackbarManager.nextRecord = new CallbackRecord(timeout, snackbarCallback);
                }
                CallbackRecord snackbarRecord3 = snackbarManager.currentRecord;
                // If a snackbar is showing, it is asked to dismiss with event 4 and the queued one
                // follows; when nothing is showing or no dismiss was dispatched, the queued record
                // is shown right away.
                if (snackbarRecord3 == null || !snackbarManager.dispatchDismiss(snackbarRecord3, 4)) {
                    snackbarManager.currentRecord = null;
                    snackbarManager.showNext();
                }
            }
        }
    }

    public final void setupRecyclerView(ArrayList arrayList) {
        // The adapter gets the application context for resources and this activity as its second
        // argument.
        CategoryAdapter categoryAdapter = new CategoryAdapter(getApplicationContext(), this, arrayList);
        // Horizontal and not reversed, so the first category is at the start edge.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        DisplayMetrics displayMetrics = ListSetup.setFixedSizeAndGetMetrics(this.binding.recyclerView, true);
        // The metrics object returned by ListSetup is filled with the default display's real pixel
        // sizes and densities before the screen size is computed.
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        RecyclerView rv;
        int spacing;
        // Screens under five inches diagonal get the smaller value.
        if (Math.sqrt(Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2.0d) + Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2.0d)) < 5.0d) {
            rv = this.binding.recyclerView;
            spacing = 15;
        } else {
            rv = this.binding.recyclerView;
            spacing = 30;
        }
        // The spacing is applied for the horizontal orientation, matching the layout manager set
        // above.
        ListSetup.addSpacing(spacing, LinearLayoutManager.HORIZONTAL, rv);
        // The adapter is attached last, after the layout manager and spacing are in place.
        this.binding.recyclerView.setAdapter(categoryAdapter);
    }

    /**
     * A null AppUpdateInfo, one without an update intent, or one already marked in progress starts
     * no flow. The in-progress mark is set before launching, so the flow starts at most once for
     * each AppUpdateInfo.
     */
    public final void startUpdateFlow(AppUpdateInfo flexibleResult) {
        try {
            AppUpdateOptions appUpdateOptions = AppUpdateOptions.defaultOptions();
            // getUpdateIntent is asked with the same default options both times, so the intent
            // checked is the one launched.
            if (flexibleResult != null && flexibleResult.getUpdateIntent(appUpdateOptions) != null && !flexibleResult.updateInProgress) {
                // The in-progress mark is set before the launch so a second call with the same
                // info does nothing, even if the launch then throws.
                flexibleResult.updateInProgress = true;
                // Request code 21 is the code onActivityResult checks; no fill-in intent or extra
                // flags are passed.
                startIntentSenderForResult(flexibleResult.getUpdateIntent(appUpdateOptions).getIntentSender(), 21, null, 0, 0, 0, null);
            }
        } catch (IntentSender.SendIntentException e) {
            // A failed launch is only printed; control still falls through to the listener
            // registration.
            e.printStackTrace();
        }
        // The shared listener is registered on every call, whether or not a flow was started
        // above.
        AppUpdateManager manager = this.updateManager;
        ActivityRef stateListener = this.updateListener;
        synchronized (manager) {
            manager.installStateRegistry.registerListener(stateListener);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the update request code is inspected, and only a result other than RESULT_OK is
        // logged; success needs no handling here.
        if (requestCode == 21 && resultCode != Activity.RESULT_OK) {
            Log.d("onActivityResult", "App update cancelled");
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131623936, menu);
        // Premium users do not see this menu item; the flag is read through PrefsHelper, not the
        // Frap preferences used in onCreate.
        if (PrefsHelper.getBoolean(this.activity, "is_premium_active")) {
            menu.findItem(2131296649).setVisible(false);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The same item ID opens the weekly billing screen, and returning true stops further
        // handling of the item.
        if (menuItem.getItemId() == 2131296649) {
            startActivity(new Intent(this.activity, InAppBillingActivityWeekly.class));
            // The transition is overridden only below API 34, as on later paywall opens in
            // onCreate.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overridePendingTransition(2130772016, 2130772012);
            }
            return true;
        }
        // Every other item goes to the default handling.
        return super.onOptionsItemSelected(menuItem);
    }
}
