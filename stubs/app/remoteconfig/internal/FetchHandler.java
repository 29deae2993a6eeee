// Stand-in for Firebase Remote Config's fetch handler: what a fetch reads, where it stores, which executor runs it.
package app.remoteconfig.internal;

import java.util.concurrent.Executor;

public final class FetchHandler {
    /** Firebase's default: 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;
    /** System property naming the JSON file of key/values that a fetch reads; unset, nothing is fetched. */
    public static final String VALUES_FILE_PROPERTY = "frap.remoteconfig.file";

    public final FetchMetadata metadata;
    public final ConfigStore configStore;
    public final Executor executor;

    public FetchHandler(FetchMetadata metadata, ConfigStore configStore, Executor executor) {
        this.metadata = metadata;
        this.configStore = configStore;
        this.executor = executor;
    }
}
