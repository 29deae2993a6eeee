// Stand-in for FirebaseDynamicLinks: resolves the launching intent's data (its "link" query parameter, else the URI itself).
package dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import app.async.BaseTask;

import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** Null result without intent data; fails when the link is not an absolute URI with a host. */
    public BaseTask getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) return Tasks.forResult(null);
        String link = data.isHierarchical() ? data.getQueryParameter("link") : null;
        if (link == null) link = data.toString();
        Uri deepLink = Uri.parse(link);
        if (deepLink.getScheme() == null || deepLink.getHost() == null) {
            return Tasks.forException(new IllegalArgumentException("Cannot resolve dynamic link: " + data));
        }
        return Tasks.forResult(new DynamicLinkResult(link));
    }
}
