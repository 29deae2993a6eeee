// Stand-in for Play Core's context module as the app builds it; the same thing as module.AppModule.
package support;

import android.content.Context;

import module.AppModule;

public final class ContextHolder extends AppModule {
    public ContextHolder(Context context, int kind) {
        super(context);
    }
}
