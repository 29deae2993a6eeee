// Stand-in for Google Mobile Ads' background QueryInfo task (library internal; only compiles).
package app.view;

import android.content.Context;

import app.adload.BannerLoadListener;
import app.ads.AdRequestHolder;

public final class BannerLoadTask implements Runnable {
    public BannerLoadTask(Context context, AdRequestHolder request, BannerLoadListener listener) {
    }

    @Override
    public void run() {
    }
}
