// Stand-in for Dagger's factory of Play Core's AppUpdateManager (service, registry and context).
package helpers;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateService;

import inject.ValueSource;

import installstate.InstallStateRegistry;

import module.AppModule;

public final class CompositeFactory implements ValueSource {
    private final ValueSource service;
    private final ValueSource registry;
    private final ValueSource module;

    public CompositeFactory(ValueSource service, ValueSource registry, ValueSource module, int kind, int unused) {
        this.service = service;
        this.registry = registry;
        this.module = module;
    }

    @Override
    public Object get() {
        return new AppUpdateManager((AppUpdateService) service.get(), (InstallStateRegistry) registry.get(), ((AppModule) module.get()).context);
    }
}
