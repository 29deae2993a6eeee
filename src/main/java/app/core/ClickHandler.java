package app.core;

import app.util.LinkHelper;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.Rb;
import com.google.android.gms.internal.ads.Rc;
import com.google.android.gms.internal.ads.Tc;

import java.util.Collections;
import java.util.List;

/**
 * Routes a click either through the ad view when one is attached, or by pinging each configured
 * template with the URL substituted in.
 */
public final class ClickHandler {
    public final Context context;
    public final Rb config;
    public final Tc adView;
    public boolean forced;

    public final boolean isClickBlocked() {
        // True when neither the view's g.w nor the config's r is set. True whenever forced is set.
        return (this.adView == null || !((Rc) this.adView).g.w) && !this.config.r || this.forced;
    }

    public ClickHandler(Context context, Tc adViewCompat) {
        this.context = context;
        this.adView = adViewCompat;
        this.config = new Rb(Collections.emptyList(), false);
    }

    public final void openUrl(String url) {
        Rb currentConfig = this.config;
        Tc adWebView = this.adView;
        // Nothing happens unless g.w or r is set. Unlike isClickBlocked, forced is not consulted
        // here.
        if ((adWebView == null || !((Rc) adWebView).g.w) && !currentConfig.r) {
            return;
        }
        // A null URL becomes empty so encoding and substitution never receive null.
        String target = url == null ? "" : url;
        if (adWebView != null) {
            ((Rc) adWebView).a(target, null, 3);
            return;
        }
        if (currentConfig.r) {
            List list = currentConfig.s;
            if (list != null) {
                java.util.Iterator it = list.iterator();
                while (it.hasNext()) {
                    String template = (String) it.next();
                    if (!TextUtils.isEmpty(template)) {
                        // The URL is percent-encoded so it can sit inside a template query. Empty
                        // templates are skipped.
                        String replace = template.replace("{NAVIGATION_URL}", Uri.encode(target));
                        LinkHelper linkHelper = AppContext.instance.linkHelper;
                        LinkHelper.pingUrl(this.context, "", replace);
                    }
                }
            }
        }
    }
}
