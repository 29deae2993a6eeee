// Stand-in for a Google Mobile Ads result function (library internal; only compiles).
package app.signals;

import com.google.android.gms.internal.ads.RequestParcel;

public class ResultWrapper {
    public ResultWrapper(int kind, RequestParcel request) {
    }
}
