// Stand-in for Dagger's factory of Play Core's update service connection (built from the context).
package helpers;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateService;

import inject.ValueSource;

public final class PairFactory implements ValueSource {
    private final ValueSource context;

    public PairFactory(ValueSource module, int kind, ValueSource context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return new AppUpdateService((Context) context.get());
    }
}
