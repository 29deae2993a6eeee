// Stand-in for the Mobile Ads background executors: INIT for initialisation, BACKGROUND for other work.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor INIT = Executors.newCachedThreadPool();
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();
}
