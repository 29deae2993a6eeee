/*
 * Routes an ad click either to the ad's web view or, when there is no view, to ping URLs built
 * from the config's templates. Both paths are gated on the view's click-handling setting or the
 * config's enabled flag. The constructor creates a config that is disabled and has no templates.
 */
package app.core;

import app.util.LinkHelper;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.ClickPingConfig;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.AdContentView;

import java.util.Collections;
import java.util.List;

public final class ClickHandler {
    public final Context context;
    public final ClickPingConfig config;
    public final AdContentView adView;
    /**
     * Consulted only by isClickBlocked.
     */
    public boolean forced;

    public final boolean isClickBlocked() {
        // True when neither the view's settings.clickHandlingEnabled nor the config's enabled is set. True whenever forced is set.
        return (this.adView == null || !((AdWebView) this.adView).settings.clickHandlingEnabled) && !this.config.enabled || this.forced;
    }

    public ClickHandler(Context context, AdContentView adViewCompat) {
        this.context = context;
        this.adView = adViewCompat;
        // Starts with an empty template list and enabled false, so with no view openUrl returns at
        // the gate.
        this.config = new ClickPingConfig(Collections.emptyList(), false);
    }

    public final void openUrl(String url) {
        ClickPingConfig currentConfig = this.config;
        AdContentView adWebView = this.adView;
        // Nothing happens unless settings.clickHandlingEnabled or enabled is set. Unlike isClickBlocked, forced is not consulted
        // here.
        if ((adWebView == null || !((AdWebView) adWebView).settings.clickHandlingEnabled) && !currentConfig.enabled) {
            return;
        }
        // A null url becomes an empty target, so templates still get a value.
        String target = url == null ? "" : url;
        if (adWebView != null) {
            ((AdWebView) adWebView).openUrl(target, null, 3);
            return;
        }
        if (currentConfig.enabled) {
            List list = currentConfig.urlTemplates;
            if (list != null) {
                java.util.Iterator it = list.iterator();
                while (it.hasNext()) {
                    String template = (String) it.next();
                    if (!TextUtils.isEmpty(template)) {
                        // Example: a template ending in ?u={NAVIGATION_URL} with target a b gives
                        // ?u=a%20b. Each resulting link is pinged with the handler's context and
                        // an empty second argument, and empty templates are skipped.
                        String replace = template.replace("{NAVIGATION_URL}", Uri.encode(target));
                        LinkHelper linkHelper = AppContext.instance.linkHelper;
                        LinkHelper.pingUrl(this.context, "", replace);
                    }
                }
            }
        }
    }
}
