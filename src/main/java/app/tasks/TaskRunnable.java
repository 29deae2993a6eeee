/*
 * Runs one of many small deferred actions, chosen by the integer kind, so one Runnable type can be
 * handed to executors, handlers and callbacks. Each instance carries an untyped target and
 * payload, and run() casts both to whatever its case expects, so a kind paired with the wrong
 * objects throws ClassCastException. The cases cover serial executor chaining, chaining and
 * cancelling futures for background work, constraint listener updates, one-time value provision,
 * and billing screens that fill price views or react to a purchase result. The fields are final
 * and set once by a constructor, and instances share no state beyond the objects passed in.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.g0_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Future;

import async.CompletionSource;
import callbacks.ProviderHandler;
import collection.EntryIterator;
import components.DeferredProvider;
import components.LazySet;
import concurrent.Cancellation;
import concurrent.SettableResult;
import constraints.ConstraintTracker;
import prefs.PrefsHelper;
import core.WorkLauncher;
import core.WorkRunner;
import core.WorkToken;
import database.ClientCallback;
import database.ObserverEntry;
import database.TableDatabase;
import database.TableObserver;
import database.TableTracker;
import app.typeface.TypefaceCallback;
import foreground.ForegroundUpdate;
import inject.ValueProvider;
import listenable.ResultFuture;
import listeners.ConstraintListener;
import logging.WorkerLog;
import nikhil.frap.InAppBillingActivity.DiscountActivity;
import nikhil.frap.InAppBillingActivity.InAppBillingActivity;
import nikhil.frap.InAppBillingActivity.InAppBillingActivity3Months;
import nikhil.frap.InAppBillingActivity.InAppBillingActivityWeekly;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivity3Months;
import nikhil.frap.InAppBillingActivity.InAppBillingDrinksActivityWeekly;
import result.RetryResult;
import scheduling.WorkStopper;
import util.CallableTask;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); it also fixes the runtime types that target and payload must
     * have.
     */
    public final int kind;
    /**
     * The object the action works on, such as an executor, worker, activity or provider; it is
     * cast in run() to the type the kind requires.
     */
    public final Object target;
    /**
     * The argument for the action, such as a Runnable, future, product details or billing result;
     * like target, it is cast only when run() executes.
     */
    public final Object payload;

    /**
     * General constructor; the caller must pass a target and payload whose types match the case
     * for the given kind.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shortcut for the serial executor case: kind is fixed at 4, so run() executes the command and
     * then always asks the executor to schedule its next task.
     */
    public TaskRunnable(SerialExecutor executor, Runnable command) {
        this.kind = 4;
        this.payload = command;
        this.target = executor;
    }

    /**
     * Backs kind 3. Payload must be a String[] and target a TableDatabase. It walks every key and
     * value pair in the tracker's observerMap while holding that map's monitor, casting keys to
     * TableObserver and values to ObserverEntry. A null key makes getClass() throw
     * NullPointerException, and the walk ends when the EntryIterator has no more entries.
     */
    private void notifyObservers() {
        TableDatabase database = (TableDatabase) this.target;
        String[] tables = (String[]) this.payload;
        int state = ClientCallback.state;
        TableTracker tracker = database.tracker;
        String[] tableNames = Arrays.copyOf(tables, tables.length);
        tracker.getClass();
        synchronized (tracker.observerMap) {
            Iterator iterator = tracker.observerMap.iterator();
            while (true) {
                // The iterator from observerMap is assumed to be an EntryIterator; any other
                // iterator type fails this cast on the first pass.
                EntryIterator entries = (EntryIterator) iterator;
                if (!entries.hasNext()) {
                    return;
                }
                Map.Entry entry = (Map.Entry) entries.next();
                TableObserver observer = (TableObserver) entry.getKey();
                ObserverEntry wrapper = (ObserverEntry) entry.getValue();
                observer.getClass();
            }
        }
    }

    /**
     * Backs kind 9. Under the worker's lock w it decides how the worker's SettableResult y
     * finishes. When flag x is set, y gets a RetryResult. Otherwise y follows the inner future
     * given as payload. Holding the lock keeps the check of x and the write to y together for any
     * other code that also locks on w.
     */
    private void resolveInnerFuture() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        ResultFuture innerFuture = (ResultFuture) this.payload;
        synchronized (worker.w) {
            if (worker.x) {
                SettableResult future = worker.y;
                String tag = WorkerLog.TAG;
                future.set(new RetryResult());
            } else {
                worker.y.setFuture(innerFuture);
            }
        }
    }

    /**
     * Backs kind 11. The delegate must still equal NOT_PROVIDED, or this throws
     * IllegalStateException, so a second call fails. Inside the lock the current handler is taken
     * out and cleared, and the delegate is swapped in, so both fields change as one step for code
     * that also syncs on the provider.
     */
    private void provideValue() {
        DeferredProvider provider = (DeferredProvider) this.target;
        ValueProvider value = (ValueProvider) this.payload;
        if (provider.delegate != DeferredProvider.NOT_PROVIDED) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        ProviderHandler handler;
        synchronized (provider) {
            handler = provider.handler;
            provider.handler = null;
            provider.delegate = value;
        }
        // Throws NullPointerException if no handler was stored when the delegate was set.
        handler.getClass();
    }

    @Override 
    public final void run() {
        // Any kind without a matching case falls to default, which expects an
        // InAppBillingDrinksActivityWeekly target and ProductDetails payload.
        switch (this.kind) {
            case 0: {
                SerialExecutor executor = (SerialExecutor) this.target;
                Runnable command = (Runnable) this.payload;
                // getClass() here only fails fast with NullPointerException when the executor is
                // null, before the command runs.
                executor.getClass();
                try {
                    command.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
            case 1:
                ((TypefaceCallback) this.target).onTypefaceRetrieved((Typeface) this.payload);
                return;
            case 2: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.payload;
                initializer.getClass();
                // On API 28 and above, Handler.createAsync posts asynchronous messages that are
                // not held back by synchronization barriers on the main looper; older versions use
                // a plain main-looper handler.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Handler.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999. Adding 5000 below gives
                // a delay of 5000 to 5999 ms; a draw of 250, for example, posts the ContextTask
                // 5250 ms later.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextTask(context, 1), delay + 5000);
                return;
            }
            case 3:
                notifyObservers();
                return;
            // Same steps as case 0 for executors built with the two-argument constructor;
            // scheduleNext() runs in finally, so a throwing command cannot stall the queue.
            case 4: {
                Runnable command = (Runnable) this.payload;
                SerialExecutor executor = (SerialExecutor) this.target;
                try {
                    command.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
            // If the runner's own result future already holds a Cancellation, the payload future
            // is cancelled with interruption allowed; otherwise nothing happens.
            case 5: {
                WorkRunner runner = (WorkRunner) this.target;
                Future future = (ResultFuture) this.payload;
                if (runner.resultFuture.value instanceof Cancellation) {
                    future.cancel(true);
                    return;
                }
                return;
            }
            case 6: {
                WorkStopper stopper = (WorkStopper) this.target;
                // Asks the launcher to stop the work for this token, passing 3 as the second
                // argument; the cast requires the stopper's launcher to be a WorkLauncher.
                WorkToken token = (WorkToken) this.payload;
                ((WorkLauncher) stopper.launcher).stopWork(token, 3);
                return;
            }
            case 7: {
                List listenersList = (List) this.target;
                ConstraintTracker tracker = (ConstraintTracker) this.payload;
                // Each listener in list order receives the tracker's currentState, read again on
                // every pass of the loop.
                for (ConstraintListener listener : (List<ConstraintListener>) listenersList) {
                    listener.onStateChanged(tracker.currentState);
                }
                return;
            }
            case 8: {
                ForegroundUpdate update = (ForegroundUpdate) this.target;
                SettableResult future = (SettableResult) this.payload;
                // Cancellation of the update's own future is passed on to the payload future;
                // otherwise the payload follows the worker's asynchronous foreground info future.
                if (update.future.value instanceof Cancellation) {
                    future.cancel(true);
                    return;
                } else {
                    future.setFuture(update.worker.getForegroundInfoAsync());
                    return;
                }
            }
            case 9:
                resolveInnerFuture();
                return;
            case 10: {
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters parameters = (JobParameters) this.payload;
                int serviceState = JobInfoSchedulerService.r;
                // Passing false tells the job scheduler not to reschedule this job.
                service.jobFinished(parameters, false);
                return;
            }
            case 11:
                provideValue();
                return;
            // Under the set's lock, the set chooses between storing the provider for later and
            // resolving it now. While values is null the provider object itself goes into
            // pendingProviders. Once values exists, provider.get() runs inside the lock and its
            // result is added to values instead.
            case 12: {
                LazySet set = (LazySet) this.target;
                ValueProvider provider = (ValueProvider) this.payload;
                Object element = provider;
                synchronized (set) {
                    Set destination;
                    if (set.values == null) {
                        destination = set.pendingProviders;
                    } else {
                        destination = set.values;
                        element = provider.get();
                    }
                    destination.add(element);
                }
                return;
            }
            case 14: {
                g0_2 receiver = (g0_2) this.target;
                Intent intent = (Intent) this.payload;
                receiver.getClass();
                // The static a is called with the intent; the receiver is only null-checked
                // through getClass() first.
                g0_2.a(intent);
                return;
            }
            case 15: {
                CallableTask task = (CallableTask) this.target;
                CompletionSource source = (CompletionSource) this.payload;
                task.getClass();
                // The callable's return value completes the source. Any Exception it throws
                // becomes the exception of the source's task. Errors are not caught and propagate
                // from run().
                try {
                    source.setResult(task.call());
                } catch (Exception e) {
                    source.task.setException(e);
                }
                return;
            }
            case 16: {
                DiscountActivity activity = (DiscountActivity) this.target;
                ProductDetails productDetails = (ProductDetails) this.payload;
                activity.productDetails = productDetails;
                // Only the product with id "premium_sub" fills the discount price, offer token and
                // monthly text; any other product fills only pendingProductIdOffer. Both paths
                // then rebuild the prices text from the two fields.
                boolean isPremium = productDetails.c.equals("premium_sub");
                List offers = productDetails.h;
                if (isPremium) {
                    // Reads phase 1 of the first offer's phase list b.a. If that list has a single
                    // element, get(1) throws, and the catch reads phase 0 instead. An empty offers
                    // list throws again inside the catch, and that exception is not caught.
                    try {
                        activity.pendingProductIdDiscountPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(1)).a;
                        activity.pendingOfferToken = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).a;
                    } catch (Exception e) {
                        activity.pendingProductIdDiscountPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(0)).a;
                        activity.pendingOfferToken = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).a;
                    }
                    // Price without its leading currency symbol, divided over three months
                    String amount = activity.pendingProductIdDiscountPrice.substring(1);
                    // Takes exactly one leading character as the symbol. A price like "$29.97"
                    // gives "$" and "29.97". A multi-character symbol or a grouping comma leaves a
                    // non-number in amount, and parseDouble then throws NumberFormatException,
                    // which nothing here catches.
                    String currencySymbol = activity.pendingProductIdDiscountPrice.substring(0, 1);
                    double parseDouble = Double.parseDouble(amount) / 3.0d;
                    // Worked example: 29.97 / 3.0 = 9.99, formatted as "9.99" and prefixed to give
                    // "$9.99". The default locale controls the decimal separator, so some locales
                    // print "9,99".
                    String monthlyPrice = currencySymbol + String.format(Locale.getDefault(), "%.2f", Double.valueOf(parseDouble));
                    String text = String.format(activity.getString(2131886239), monthlyPrice);
                    ((TextView) activity.binding.monthlyPriceText).setText(text);
                } else {
                    try {
                        activity.pendingProductIdOffer = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(1)).a;
                    } catch (Exception e) {
                        activity.pendingProductIdOffer = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(0)).a;
                    }
                }
                // Formats both prices into one string; if the non-premium path ran first,
                // pendingProductIdDiscountPrice keeps whatever value the activity already held,
                // possibly null.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format(activity.getString(2131886329), activity.pendingProductIdOffer, activity.pendingProductIdDiscountPrice));
                // Strike-through and bold both span characters 0 to pendingProductIdOffer.length()
                // of the formatted text. A null pendingProductIdOffer makes length() throw
                // NullPointerException.
                spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, activity.pendingProductIdOffer.length(), 33);
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, activity.pendingProductIdOffer.length(), 33);
                ((TextView) activity.binding.pricesText).setText(spannableStringBuilder);
                return;
            }
            case 17: {
                DiscountActivity activity = (DiscountActivity) this.target;
                BillingResult billingResult = (BillingResult) this.payload;
                int defaultState = DiscountActivity.DEFAULT_STATE;
                activity.getClass();
                // Only a result whose field a equals 0 triggers the success path: a toast, two
                // saved flags, then a restart. Every other value returns without any visible
                // change.
                if (billingResult.a == 0) {
                    Toast.makeText(activity.activityRef, activity.getString(2131886403), Toast.LENGTH_SHORT).show();
                    PrefsHelper.save(activity.activityRef, "is_premium_active", Boolean.valueOf(true));
                    PrefsHelper.save(activity.activityRef, "is_app_launched", Boolean.valueOf(true));
                    // getLaunchIntentForPackage can return null, and addFlags would then throw
                    // NullPointerException. The two flags are added before startActivity, so the
                    // launch activity opens with them.
                    Intent intent = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                    intent.addFlags(67108864);
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity, so the relaunched screen replaces the purchase flow.
                    activity.finishAffinity();
                    return;
                }
                return;
            }
            case 18: {
                InAppBillingActivity activity = (InAppBillingActivity) this.target;
                List skuDetailsList = (List) this.payload;
                int defaultCode = InAppBillingActivity.DEFAULT_CODE;
                activity.getClass();
                // Uses only the first SkuDetails; an empty list throws IndexOutOfBoundsException
                // before any view changes.
                activity.skuDetails = (SkuDetails) skuDetailsList.get(0);
                ((TextView) activity.binding.trialInfoText).setText("Free for 3 days,\nThen " + activity.skuDetails.b.optString("price") + "/week. Cancel Anytime");
                // The same "price" entry of b shown to the user is copied into the analytics
                // bundle, along with the "price_currency_code" entry.
                activity.analyticsBundle.putString("price", activity.skuDetails.b.optString("price"));
                activity.analyticsBundle.putString("currency", activity.skuDetails.b.optString("price_currency_code"));
                return;
            }
            case 19: {
                InAppBillingActivity3Months activity = (InAppBillingActivity3Months) this.target;
                ProductDetails productDetails = (ProductDetails) this.payload;
                // Each call handles one product. "premium_3months_discount" fills pendingPrice and
                // pendingToken; any other product fills selectedPrice from phase 1, which has no
                // fallback to phase 0. The views are then rebuilt from whatever both fields hold,
                // so a side that has not arrived yet prints as "null" through string
                // concatenation.
                boolean isDiscount = productDetails.c.equals("premium_3months_discount");
                List offers = productDetails.h;
                if (isDiscount) {
                    activity.productDetails = productDetails;
                    try {
                        activity.pendingPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(1)).a;
                        activity.pendingToken = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).a;
                    } catch (Exception e) {
                        activity.pendingPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(0)).a;
                        activity.pendingToken = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).a;
                    }
                } else {
                    activity.selectedPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(1)).a;
                }
                activity.binding.titleText.setText(activity.getString(2131886175));
                // selectedPrice is the crossed-out old price and pendingPrice the new one. The
                // paint flags are ORed with STRIKE_THRU_TEXT_FLAG, so existing flags stay and
                // repeated calls change nothing further.
                activity.binding.oldPriceText.setText(activity.selectedPrice + "/" + activity.getString(2131886375) + ",");
                activity.binding.newPriceText.setText(activity.pendingPrice + "/" + activity.getString(2131886375) + ".");
                activity.binding.noteText.setText(activity.getString(2131886120));
                activity.binding.summaryText.setText(activity.getString(2131886176) + "\n" + activity.selectedPrice + "/" + activity.getString(2131886375) + ". " + activity.getString(2131886120));
                (activity.binding.oldPriceText).setPaintFlags((activity.binding.oldPriceText).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                (activity.binding.secondTitleText).setText(activity.getString(2131886175));
                (activity.binding.secondOldPriceText).setText(activity.selectedPrice + "/" + activity.getString(2131886375) + ",");
                (activity.binding.secondNewPriceText).setText(activity.pendingPrice + "/" + activity.getString(2131886375) + ".");
                (activity.binding.secondNoteText).setText(activity.getString(2131886120));
                (activity.binding.secondSummaryText).setText(activity.getString(2131886176) + "\n" + activity.selectedPrice + "/" + activity.getString(2131886375) + ". " + activity.getString(2131886120));
                (activity.binding.secondOldPriceText).setPaintFlags((activity.binding.secondOldPriceText).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // Both groups of views, the first and the "second" set, get identical text, so any
                // change to one layout's text must be mirrored in the other.
                return;
            }
            case 20: {
                InAppBillingActivity3Months activity = (InAppBillingActivity3Months) this.target;
                BillingResult billingResult = (BillingResult) this.payload;
                int defaultFlag = InAppBillingActivity3Months.DEFAULT_FLAG;
                activity.getClass();
                // Same success path as case 17, using the activity field activity as the context
                // for the toast and the saved preferences.
                if (billingResult.a == 0) {
                    Toast.makeText(activity.activity, activity.getString(2131886403), Toast.LENGTH_SHORT).show();
                    PrefsHelper.save(activity.activity, "is_premium_active", Boolean.valueOf(true));
                    PrefsHelper.save(activity.activity, "is_app_launched", Boolean.valueOf(true));
                    Intent intent = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                    intent.addFlags(67108864);
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                    activity.finishAffinity();
                    return;
                }
                return;
            }
            case 21: {
                InAppBillingActivityWeekly activity = (InAppBillingActivityWeekly) this.target;
                ProductDetails productDetails = (ProductDetails) this.payload;
                // Each call handles one product. The product with id "premium_weekly_2" fills
                // offerProductDetails, pendingAmount and pendingPriceDetails. Any other product
                // fills productDetails, pendingPrice and offerToken. Both branches read phase 1
                // and fall back to phase 0.
                boolean isWeekly = productDetails.c.equals("premium_weekly_2");
                List offers = productDetails.h;
                if (isWeekly) {
                    activity.offerProductDetails = productDetails;
                    try {
                        activity.pendingAmount = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(1)).a;
                        activity.pendingPriceDetails = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).a;
                    } catch (Exception e) {
                        activity.pendingAmount = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(0)).a;
                        activity.pendingPriceDetails = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).a;
                    }
                } else {
                    activity.productDetails = productDetails;
                    try {
                        activity.pendingPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(1)).a;
                        activity.offerToken = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).a;
                    } catch (Exception e) {
                        activity.pendingPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(0)).a;
                        activity.offerToken = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).a;
                    }
                }
                activity.binding.titleText.setText(activity.getString(2131886175));
                // pendingPrice is shown crossed out as the old weekly price and pendingAmount as
                // the new one, each with a different string resource than the three-month screen
                // uses.
                activity.binding.oldPriceText.setText(activity.pendingPrice + "/" + activity.getString(2131886400) + ",");
                activity.binding.newPriceText.setText(activity.pendingAmount + "/" + activity.getString(2131886400) + ".");
                activity.binding.noteText.setText(activity.getString(2131886120));
                activity.binding.summaryText.setText(activity.getString(2131886176) + "\n" + activity.pendingPrice + "/" + activity.getString(2131886400) + ". " + activity.getString(2131886120));
                (activity.binding.oldPriceText).setPaintFlags((activity.binding.oldPriceText).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                (activity.binding.secondTitleText).setText(activity.getString(2131886175));
                (activity.binding.secondOldPriceText).setText(activity.pendingPrice + "/" + activity.getString(2131886400) + ",");
                (activity.binding.secondNewPriceText).setText(activity.pendingAmount + "/" + activity.getString(2131886400) + ".");
                (activity.binding.secondNoteText).setText(activity.getString(2131886120));
                (activity.binding.secondSummaryText).setText(activity.getString(2131886176) + "\n" + activity.pendingPrice + "/" + activity.getString(2131886400) + ". " + activity.getString(2131886120));
                (activity.binding.secondOldPriceText).setPaintFlags((activity.binding.secondOldPriceText).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                return;
            }
            // Same success path as case 17 for the weekly screen, saving both is_premium_active
            // and is_app_launched before relaunching.
            case 22: {
                InAppBillingActivityWeekly activity = (InAppBillingActivityWeekly) this.target;
                BillingResult billingResult = (BillingResult) this.payload;
                int defaultCode = InAppBillingActivityWeekly.DEFAULT_CODE;
                activity.getClass();
                if (billingResult.a == 0) {
                    Toast.makeText(activity.activity, activity.getString(2131886403), Toast.LENGTH_SHORT).show();
                    PrefsHelper.save(activity.activity, "is_premium_active", Boolean.valueOf(true));
                    PrefsHelper.save(activity.activity, "is_app_launched", Boolean.valueOf(true));
                    Intent intent = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                    intent.addFlags(67108864);
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                    activity.finishAffinity();
                    return;
                }
                return;
            }
            case 23: {
                InAppBillingDrinksActivity activity = (InAppBillingDrinksActivity) this.target;
                List skuDetailsList = (List) this.payload;
                int defaultValue = InAppBillingDrinksActivity.ZERO;
                activity.getClass();
                // Same first-element rule as case 18, but only the trial text is set; no analytics
                // bundle is filled here.
                activity.skuDetails = (SkuDetails) skuDetailsList.get(0);
                ((TextView) activity.binding.trialInfoText).setText("Free for 3 days,\nThen " + activity.skuDetails.b.optString("price") + "/week. Cancel Anytime");
                return;
            }
            case 24: {
                InAppBillingDrinksActivity3Months activity = (InAppBillingDrinksActivity3Months) this.target;
                BillingResult billingResult = (BillingResult) this.payload;
                int defaultIndex = InAppBillingDrinksActivity3Months.defaultIndex;
                activity.getClass();
                // Success saves only is_premium_active; unlike cases 17, 20 and 22,
                // is_app_launched is not written before the relaunch.
                if (billingResult.a == 0) {
                    Toast.makeText(activity.activity, activity.getString(2131886403), Toast.LENGTH_SHORT).show();
                    PrefsHelper.save(activity.activity, "is_premium_active", Boolean.valueOf(true));
                    Intent intent = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                    intent.addFlags(67108864);
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                    activity.finishAffinity();
                    return;
                }
                return;
            }
            case 25: {
                InAppBillingDrinksActivity3Months activity = (InAppBillingDrinksActivity3Months) this.target;
                ProductDetails productDetails = (ProductDetails) this.payload;
                // Same split as case 19 with different fields. The discount product fills
                // monthlyPrice and selectedPrice, falling back to phase 0. Any other product fills
                // priceDetails from phase 1 only. Only the first set of views is updated on this
                // screen.
                boolean isDiscount = productDetails.c.equals("premium_3months_discount");
                List offers = productDetails.h;
                if (isDiscount) {
                    activity.productDetails = productDetails;
                    try {
                        activity.monthlyPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(1)).a;
                        activity.selectedPrice = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).a;
                    } catch (Exception e) {
                        activity.monthlyPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(0)).a;
                        activity.selectedPrice = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).a;
                    }
                } else {
                    activity.priceDetails = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(1)).a;
                }
                activity.binding.titleText.setText(activity.getString(2131886175));
                // priceDetails is the crossed-out old price and monthlyPrice the new one; a field
                // not yet filled prints as "null".
                activity.binding.oldPriceText.setText(activity.priceDetails + "/" + activity.getString(2131886375) + ",");
                activity.binding.newPriceText.setText(activity.monthlyPrice + "/" + activity.getString(2131886375) + ".");
                activity.binding.noteText.setText(activity.getString(2131886120));
                activity.binding.summaryText.setText(activity.getString(2131886176) + "\n" + activity.priceDetails + "/" + activity.getString(2131886375) + ". " + activity.getString(2131886120));
                (activity.binding.oldPriceText).setPaintFlags((activity.binding.oldPriceText).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                return;
            }
            case 26: {
                InAppBillingDrinksActivityWeekly activity = (InAppBillingDrinksActivityWeekly) this.target;
                BillingResult billingResult = (BillingResult) this.payload;
                int defaultIndex = InAppBillingDrinksActivityWeekly.defaultIndex;
                activity.getClass();
                // Same success path as case 24, saving only is_premium_active before relaunching
                // the app's launch activity.
                if (billingResult.a == 0) {
                    Toast.makeText(activity.activity, activity.getString(2131886403), Toast.LENGTH_SHORT).show();
                    PrefsHelper.save(activity.activity, "is_premium_active", Boolean.valueOf(true));
                    Intent intent = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                    intent.addFlags(67108864);
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                    activity.finishAffinity();
                    return;
                }
                return;
            }
            // Handles every kind not matched above. The target must be an
            // InAppBillingDrinksActivityWeekly and the payload ProductDetails, or the casts throw
            // ClassCastException.
            default: {
                InAppBillingDrinksActivityWeekly activity = (InAppBillingDrinksActivityWeekly) this.target;
                ProductDetails productDetails = (ProductDetails) this.payload;
                // "premium_weekly_2" fills offerProductDetails, monthlyPrice and weeklyPrice; any
                // other product fills productDetails, priceDetails and selectedPrice. Both
                // branches fall back from phase 1 to phase 0.
                boolean isWeekly = productDetails.c.equals("premium_weekly_2");
                List offers = productDetails.h;
                if (isWeekly) {
                    activity.offerProductDetails = productDetails;
                    try {
                        activity.monthlyPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(1)).a;
                        activity.weeklyPrice = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).a;
                    } catch (Exception e) {
                        activity.monthlyPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(0)).a;
                        activity.weeklyPrice = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).a;
                    }
                } else {
                    activity.productDetails = productDetails;
                    try {
                        activity.priceDetails = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(1)).a;
                        activity.selectedPrice = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).a;
                    } catch (Exception e) {
                        activity.priceDetails = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).b.a.get(0)).a;
                        activity.selectedPrice = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).a;
                    }
                }
                activity.binding.titleText.setText(activity.getString(2131886175));
                // priceDetails is the struck-through old price and monthlyPrice the new one, each
                // joined with the same string resource as the weekly screen in case 21.
                activity.binding.oldPriceText.setText(activity.priceDetails + "/" + activity.getString(2131886400) + ",");
                activity.binding.newPriceText.setText(activity.monthlyPrice + "/" + activity.getString(2131886400) + ".");
                activity.binding.noteText.setText(activity.getString(2131886120));
                activity.binding.summaryText.setText(activity.getString(2131886176) + "\n" + activity.priceDetails + "/" + activity.getString(2131886400) + ". " + activity.getString(2131886120));
                (activity.binding.oldPriceText).setPaintFlags((activity.binding.oldPriceText).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                return;
            }
        }
    }
}
