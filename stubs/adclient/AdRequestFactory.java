// Stand-in for the Mobile Ads request serializer: the placeholder ad service takes the request as built.
package adclient;

import android.content.Context;

public final class AdRequestFactory {
    public static AdRequestParcel create(Context context, AdRequestParcel request) {
        return request;
    }
}
