package app.core;

import app.async.AsyncValue;
import app.ads.client.FlagRegistry;
import app.signals.ResultWrapper;
import app.util.LinkHelper;
import app.util.SettingsCache;

import android.content.SharedPreferences;
import android.os.Binder;

import com.google.android.gms.internal.ads.B4;
import com.google.android.gms.internal.ads.Do;
import com.google.android.gms.internal.ads.FA;
import com.google.android.gms.internal.ads.Lt;
import com.google.android.gms.internal.ads.Qo;
import com.google.android.gms.internal.ads.Tv;
import com.google.android.gms.internal.ads.Yv;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.dv;
import com.google.android.gms.internal.ads.ec;
import com.google.android.gms.internal.ads.gA;
import com.google.android.gms.internal.ads.AsyncFunction;
import com.google.android.gms.internal.ads.ro;
import com.google.android.gms.internal.ads.xA;
import com.google.android.gms.internal.ads.yd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mode 0 stores app settings from a JSON response. Any other mode serves a request through a
 * restriction check, a flag-chosen path and a timeout.
 */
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
                // A missing or non-boolean flag counts as unsuccessful. On success, getString
                // throws JSONException if the settings key is absent.
                boolean optBoolean = jSONObject.optBoolean("isSuccessful", false);
                if (optBoolean) {
                    String string = jSONObject.getString("appSettingsJson");
                    AppContext appContext = AppContext.instance;
                    SettingsCache settings = appContext.preferences.cache();
                    // Waits for the cache to load so the comparison below runs against loaded
                    // settings.
                    settings.awaitLoad();
                    synchronized (settings.lock) {
                        appContext.clock.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        yd current = settings.appSettings;
                        // Null or unchanged settings only refresh the timestamp; nothing is
                        // written and no listener runs.
                        if (string == null || string.equals(current.e)) {
                            settings.appSettings.f = currentTimeMillis;
                        } else {
                            settings.appSettings = new yd(string, currentTimeMillis);
                            SharedPreferences.Editor editor = settings.editor;
                            // Without an editor, new settings are held only in memory.
                            if (editor != null) {
                                editor.putString("app_settings_json", string);
                                settings.editor.putLong("app_settings_last_update_ms", currentTimeMillis);
                                settings.editor.apply();
                            }
                            settings.onSettingsChanged();
                            // Listeners run while the settings lock is still held.
                            Iterator it = ((ArrayList) settings.listeners).iterator();
                            while (it.hasNext()) {
                                ((Runnable) it.next()).run();
                            }
                        }
                    }
                }
                Tv state = (Tv) this.source;
                Yv listener = (Yv) this.callback;
                // Reached whether or not the response succeeded.
                state.g0(optBoolean);
                listener.b(state.m());
                return dv.c2(null);
            default:
                Lt service = (Lt) this.source;
                ec request = (ec) obj;
                service.getClass();
                LinkHelper linkHelper = AppContext.instance.linkHelper;
                // Restricted requests fail at once. Otherwise flag AdFlag.REQUEST_ON_EXECUTOR picks between the two
                // service paths.
                AsyncValue result = LinkHelper.isRestricted(request.u) ? dv.U1(new Qo(1)) : FlagRegistry.instance.flags.get(AdFlag.REQUEST_ON_EXECUTOR) ? ((gA) ((FA) service.u)).b(new B4(service, 7, request)) : ((Do) service.v).c(request);
                // Read here on the calling thread, before any asynchronous step can lose the
                // caller's identity.
                int callingUid = Binder.getCallingUid();
                // A timeout of AdFlag.REQUEST_TIMEOUT_SECONDS seconds bounds the result. A Throwable from it goes to ro
                // along with the request and the caller UID.
                return dv.y2(dv.N1((xA) dv.z2(xA.r(result), FlagRegistry.instance.flags.get(AdFlag.REQUEST_TIMEOUT_SECONDS), TimeUnit.SECONDS, (ScheduledExecutorService) service.s), Throwable.class, new ro(service, request, callingUid, 1), (FA) service.t), new ResultWrapper(2, request), (Executor) this.callback);
        }
    }
}
