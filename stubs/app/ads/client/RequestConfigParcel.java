// Stand-in for the Mobile Ads request configuration parcel: a copy of the settings' tags.
package app.ads.client;

import app.ads.AdRequestSettings;

public final class RequestConfigParcel {
    public final int tagForChild;
    public final int tagForAge;

    public RequestConfigParcel(AdRequestSettings settings) {
        this.tagForChild = settings.tagForChild;
        this.tagForAge = settings.tagForAge;
    }
}
