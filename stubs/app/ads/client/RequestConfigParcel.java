// Stand-in for the Mobile Ads request configuration parcel; the placeholder ads read no tag from it.
package app.ads.client;

import com.google.android.gms.ads.RequestConfiguration;

public final class RequestConfigParcel {
    public RequestConfigParcel(RequestConfiguration settings) {
    }
}
