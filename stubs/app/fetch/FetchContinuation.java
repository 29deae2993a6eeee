// Stand-in for Firebase Remote Config's fetch step: fetches unless the last fetch is younger than the minimum interval.
package app.fetch;

import app.async.BaseTask;
import app.async.Continuation;
import app.remoteconfig.internal.FetchHandler;

import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class FetchContinuation implements Continuation {
    public final FetchHandler handler;
    public final long minimumFetchIntervalSeconds;

    public FetchContinuation(FetchHandler handler, long minimumFetchIntervalSeconds, int kind) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    /** The task's result is the stored fetched values (or null); the new task's is what stands after this step. */
    @Override
    public BaseTask then(BaseTask stored) throws Exception {
        long now = System.currentTimeMillis();
        long lastFetch = handler.metadata.prefs.getLong("last_fetch_time_in_millis", -1L);
        if (stored.getResult() != null && lastFetch >= 0 && now - lastFetch < minimumFetchIntervalSeconds * 1000L) {
            return Tasks.forResult(stored.getResult());
        }
        String path = System.getProperty(FetchHandler.VALUES_FILE_PROPERTY);
        if (path == null) {
            return Tasks.forResult(stored.getResult());
        }
        JSONObject values = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        handler.configStore.put(values);
        handler.metadata.prefs.edit().putLong("last_fetch_time_in_millis", now).commit();
        return Tasks.forResult(values);
    }
}
