// Stand-in for Play Core's app-update Dagger module: holds the application context.
package module;

import android.content.Context;

public class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
