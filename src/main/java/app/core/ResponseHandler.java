/*
 * Acts as an async step with two modes. Mode 0 reads a settings response, stores any new app
 * settings JSON in the shared cache and its preferences, notifies the cache listeners and reports
 * success to a ResultListener. Every other mode starts an ad request on one of two service paths,
 * bounds it with a timeout, sends failures to a fallback and wraps the result. The roles of
 * callback and source change with mode: in mode 0 they are the listener and the request state,
 * otherwise an Executor and the RequestService.
 */
package app.core;

import app.async.AsyncValue;
import app.ads.client.FlagRegistry;
import app.signals.ResultWrapper;
import app.util.LinkHelper;
import app.util.SettingsCache;

import android.content.SharedPreferences;
import android.os.Binder;

import com.google.android.gms.internal.ads.RequestTask;
import com.google.android.gms.internal.ads.RequestLoader;
import com.google.android.gms.internal.ads.ListeningExecutorService;
import com.google.android.gms.internal.ads.RequestService;
import com.google.android.gms.internal.ads.RequestException;
import com.google.android.gms.internal.ads.SettingsRequestState;
import com.google.android.gms.internal.ads.ResultListener;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.Futures;
import com.google.android.gms.internal.ads.RequestParcel;
import com.google.android.gms.internal.ads.RequestTaskExecutor;
import com.google.android.gms.internal.ads.AsyncFunction;
import com.google.android.gms.internal.ads.FailureFallback;
import com.google.android.gms.internal.ads.FluentFuture;
import com.google.android.gms.internal.ads.AppSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements AsyncFunction {
    public final Object callback;
    public final int mode;
    public final Object source;

    public ResponseHandler(Object callback, int mode, Object source) {
        this.mode = mode;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final AsyncValue apply(Object obj) throws JSONException {
        switch (this.mode) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                // A missing isSuccessful counts as false. When it is true, getString throws
                // JSONException if appSettingsJson is absent.
                boolean optBoolean = jSONObject.optBoolean("isSuccessful", false);
                if (optBoolean) {
                    String string = jSONObject.getString("appSettingsJson");
                    AppContext appContext = AppContext.instance;
                    SettingsCache settings = appContext.preferences.cache();
                    // Waits for the cache to load before taking its lock, so the comparison runs
                    // against the stored settings.
                    settings.awaitLoad();
                    synchronized (settings.lock) {
                        appContext.clock.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        AppSettings current = settings.appSettings;
                        // A null or unchanged JSON only refreshes lastUpdateMillis in memory. New
                        // JSON replaces the settings object, writes both keys when an editor
                        // exists, and runs every listener while the lock is still held.
                        if (string == null || string.equals(current.json)) {
                            settings.appSettings.lastUpdateMillis = currentTimeMillis;
                        } else {
                            settings.appSettings = new AppSettings(string, currentTimeMillis);
                            SharedPreferences.Editor editor = settings.editor;
                            if (editor != null) {
                                editor.putString("app_settings_json", string);
                                settings.editor.putLong("app_settings_last_update_ms", currentTimeMillis);
                                settings.editor.apply();
                            }
                            settings.onSettingsChanged();
                            Iterator it = ((ArrayList) settings.listeners).iterator();
                            while (it.hasNext()) {
                                ((Runnable) it.next()).run();
                            }
                        }
                    }
                }
                // Reached whether or not the response succeeded, so the listener hears about
                // failures as well.
                SettingsRequestState state = (SettingsRequestState) this.source;
                ResultListener listener = (ResultListener) this.callback;
                state.setSuccessful(optBoolean);
                listener.onResult(state.getResult());
                // Resolves to null; the outcome is delivered through the listener instead.
                return Futures.immediateFuture(null);
            default:
                RequestService service = (RequestService) this.source;
                RequestParcel request = (RequestParcel) obj;
                service.getClass();
                LinkHelper linkHelper = AppContext.instance.linkHelper;
                // Restricted requests fail at once. Otherwise flag AdFlag.REQUEST_ON_EXECUTOR picks between the two
                // service paths.
                AsyncValue result = LinkHelper.isRestricted(request.u) ? Futures.immediateFailedFuture(new RequestException(1)) : FlagRegistry.instance.flags.get(AdFlag.REQUEST_ON_EXECUTOR) ? ((RequestTaskExecutor) service.taskExecutor).submit(new RequestTask(service, 7, request)) : ((RequestLoader) service.loader).load(request);
                // Captured on the thread that runs apply, before later stages move to other
                // executors, because Binder.getCallingUid reports the caller of the binder call in
                // progress on this thread.
                int callingUid = Binder.getCallingUid();
                // A timeout of AdFlag.REQUEST_TIMEOUT_SECONDS seconds bounds the result. A Throwable from it goes to FailureFallback
                // along with the request and the caller UID.
                return Futures.transform(Futures.catching(Futures.withTimeout(FluentFuture.from(result), FlagRegistry.instance.flags.get(AdFlag.REQUEST_TIMEOUT_SECONDS), TimeUnit.SECONDS, (ScheduledExecutorService) service.timeoutScheduler), Throwable.class, new FailureFallback(service, request, callingUid, 1), (ListeningExecutorService) service.fallbackExecutor), new ResultWrapper(2, request), (Executor) this.callback);
        }
    }
}
