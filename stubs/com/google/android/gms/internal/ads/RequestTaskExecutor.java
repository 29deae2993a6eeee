// Stand-in for a Google Mobile Ads listening executor (library internal; only compiles).
package com.google.android.gms.internal.ads;

import app.async.AsyncValue;

public interface RequestTaskExecutor extends ListeningExecutorService {
    AsyncValue submit(RequestTask task);
}
