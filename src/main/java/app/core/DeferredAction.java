/*
 * Defers one of five operations, chosen by action, until the Runnable is run. Each action expects
 * target to be of a different type and treats enabled as its single boolean argument. The
 * constructor only stores the three values, so a target of the wrong type fails with
 * ClassCastException when run is called, not when the action is built.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.analytics.AnalyticsLog;
import app.analytics.AnalyticsRuntime;
import app.analytics.CollectionStateManager;
import app.analytics.PendingAnalyticsCall;
import app.events.ListenerEvent;
import app.listeners.ListenerQueue;

import com.google.android.gms.internal.ads.Al;
import com.google.android.gms.internal.ads.Mx;
import com.google.android.gms.internal.ads.X3_2;
import com.google.android.gms.internal.ads.cJ;
import com.google.android.gms.internal.ads.fJ;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.tK;

import java.util.Map;
import java.util.Objects;

public final class DeferredAction implements Runnable {
    public final Object target;
    public final boolean enabled;
    /**
     * 0 to 3 select their own cases; every other value takes the default, collection-state branch.
     */
    public final int action;

    public DeferredAction(Object target, boolean enabled, int action) {
        this.action = action;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                final ServiceState serviceState = (ServiceState) this.target;
                final boolean isEnabled = this.enabled;
                // A null ServiceState throws here, before the timer starts.
                Objects.requireNonNull(serviceState);
                final long currentTimeMillis = System.currentTimeMillis();
                try {
                    String version = serviceState.versionInfo.buildVersion;
                    final Context context = serviceState.context;
                    // The given context is used when it has no application context.
                    Context applicationContext = context.getApplicationContext();
                    X3_2.i(applicationContext == null ? context : applicationContext, version, isEnabled, serviceState.executor).m();
                    return;
                } catch (NullPointerException e) {
                    serviceState.eventLogger.logError(2027, System.currentTimeMillis() - currentTimeMillis, e);
                    return;
                }
            }
            case 1: {
                Al adController = (Al) this.target;
                View view = adController.u.c();
                Map viewMap = adController.u.m();
                Map extraViewMap = adController.u.n();
                ImageView.ScaleType scaleType = adController.r();
                boolean flag = this.enabled;
                adController.l.d(null, view, viewMap, extraViewMap, flag, scaleType, 0);
                return;
            }
            case 2: {
                sr owner = (sr) this.target;
                owner.getClass();
                int ignored = Mx.a;
                fJ impl = ((cJ) (tK) owner.t).r;
                boolean current = impl.M;
                boolean flag = this.enabled;
                // The event is queued and flushed only when the stored value changes, so repeating
                // the same value emits nothing.
                if (current != flag) {
                    impl.M = flag;
                    ListenerEvent event = new ListenerEvent(4, flag);
                    ListenerQueue queue = impl.k;
                    queue.queue(23, event);
                    queue.flush();
                }
                return;
            }
            case 3:
                ((PendingAnalyticsCall) this.target).owner.execute();
                return;
            default:
                CollectionStateManager manager = (CollectionStateManager) this.target;
                // Both states are read before defaultEnabled is overwritten, so they can be
                // compared with the new value.
                final boolean wasEnabled = ((AnalyticsRuntime) manager.runtime).isEnabled();
                boolean wasDefault = ((AnalyticsRuntime) ((CollectionStateManager) this.target).runtime).isDefaultEnabled();
                ((AnalyticsRuntime) ((CollectionStateManager) this.target).runtime).defaultEnabled = this.enabled;
                // An old default equal to the new value means the call changed nothing, which is
                // logged at verbose level.
                if (wasDefault == this.enabled) {
                    AnalyticsLog log = ((AnalyticsRuntime) ((CollectionStateManager) this.target).runtime).log;
                    AnalyticsRuntime.requireInitialized(log);
                    log.verbose.logArg(this.enabled, "Default data collection state already set to");
                }
                // Warns when the effective state did not move, or when it now differs from the
                // default. Example: isEnabled true before and after fires the warning.
                if (((AnalyticsRuntime) ((CollectionStateManager) this.target).runtime).isEnabled() == wasEnabled || ((AnalyticsRuntime) ((CollectionStateManager) this.target).runtime).isEnabled() != ((AnalyticsRuntime) ((CollectionStateManager) this.target).runtime).isDefaultEnabled()) {
                    AnalyticsLog log = ((AnalyticsRuntime) ((CollectionStateManager) this.target).runtime).log;
                    AnalyticsRuntime.requireInitialized(log);
                    log.warn.logArgs(this.enabled, wasEnabled, "Default data collection is different than actual status");
                }
                // update runs after the logging in every case, whether or not a value changed.
                manager.update();
                return;
        }
    }
}
