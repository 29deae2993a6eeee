// Stand-in for Dagger's instance factory of the app-update module.
package wiring;

import inject.ValueSource;

import module.AppModule;

public final class ModuleProvider implements ValueSource {
    private final AppModule module;

    public ModuleProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module;
    }
}
