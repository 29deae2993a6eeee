package app.consent;

import android.net.Uri;
import android.view.InputEvent;

import app.adservices.DeletionRequest;
import app.adservices.MeasurementClient;
import app.adservices.WebSourceRequest;
import app.adservices.WebTriggerRequest;
import app.base.BaseHandler;
import app.checks.TaskExecutorBase;
import app.coroutines.DispatcherPool;
import app.coroutines.ViewFinder;
import app.futures.PendingResult;
import app.measurement.MeasurementApi;
import app.prefs.PrefsHelper;

/**
 * Wraps a measurement client. Status and registration calls run on the background dispatcher and
 * are returned as PendingResult futures.
 */
public final class MeasurementManager {
    public final MeasurementApi dataStore;

    public MeasurementManager(MeasurementClient client) {
        this.dataStore = client;
    }

    public PendingResult deleteData(DeletionRequest deletionRequest) {
        // A null request is rejected before anything else runs.
        TaskExecutorBase.checkNotNull(deletionRequest, "deletionRequest");
        throw null;
    }

    public PendingResult getMeasurementStatus() {
        return ViewFinder.asFuture(PrefsHelper.async(BaseHandler.scopeOf(DispatcherPool.background), new StatusTask(this, null)));
    }

    /**
     * Only uri is null-checked; inputEvent is passed through as given.
     */
    public PendingResult registerSource(Uri uri, InputEvent inputEvent) {
        // The label names the argument in the error when uri is null.
        TaskExecutorBase.checkNotNull(uri, "attributionSource");
        return ViewFinder.asFuture(PrefsHelper.async(BaseHandler.scopeOf(DispatcherPool.background), new SourceTask(this, uri, inputEvent, null)));
    }

    public PendingResult registerTrigger(Uri uri) {
        TaskExecutorBase.checkNotNull(uri, "trigger");
        return ViewFinder.asFuture(PrefsHelper.async(BaseHandler.scopeOf(DispatcherPool.background), new TriggerTask(this, uri, null)));
    }

    public PendingResult registerWebSource(WebSourceRequest request) {
        TaskExecutorBase.checkNotNull(request, "request");
        throw null;
    }

    public PendingResult registerWebTrigger(WebTriggerRequest request) {
        TaskExecutorBase.checkNotNull(request, "request");
        throw null;
    }
}
