// Stand-in for the Mobile Ads request configuration parcel; the placeholder ads read no tag from it.
package app.ads.client;

import app.ads.AdRequestSettings;

public final class RequestConfigParcel {
    public RequestConfigParcel(AdRequestSettings settings) {
    }
}
