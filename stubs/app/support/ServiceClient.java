// Stand-in for GMS PackageManagerWrapper (library internal; only compiles).
package app.support;

import android.content.Context;

public final class ServiceClient {
    public ServiceClient(Context context, int kind) {
    }
}
