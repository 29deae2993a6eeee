/*
 * Exposes measurement calls as futures. The status, source and trigger calls each launch a
 * coroutine task on a new scope over the default dispatcher and hand back the deferred result
 * wrapped with asListenableFuture. Each task receives this object, and the source and trigger
 * tasks also get their arguments. Arguments are checked first with Kotlin's checkNotNullParameter,
 * so a null one throws NullPointerException before any work starts.
 */
package app.consent;

import android.net.Uri;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import app.adservices.DeletionRequest;
import app.adservices.MeasurementClient;
import app.adservices.WebSourceRequest;
import app.adservices.WebTriggerRequest;
import app.futures.PendingResult;
import app.measurement.MeasurementApi;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class MeasurementManager {
    public final MeasurementApi measurementManager;

    public MeasurementManager(MeasurementClient client) {
        this.measurementManager = client;
    }

    public PendingResult deleteData(DeletionRequest deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public PendingResult getMeasurementStatus() {
        // Each call makes a fresh scope, so calls are independent and nothing here cancels them
        // together.
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), new StatusTask(this, null)));
    }

    public PendingResult registerSource(Uri uri, InputEvent inputEvent) {
        // The InputEvent may be null, since only the Uri is checked.
        Intrinsics.checkNotNullParameter(uri, "attributionSource");
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), new SourceTask(this, uri, inputEvent, null)));
    }

    public PendingResult registerTrigger(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "trigger");
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), new TriggerTask(this, uri, null)));
    }

    public PendingResult registerWebSource(WebSourceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public PendingResult registerWebTrigger(WebTriggerRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }
}
