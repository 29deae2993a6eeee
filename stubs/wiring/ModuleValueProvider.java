// Stand-in for Dagger's module-method factories: kind 1 gives the context, kind 0 the install-state registry.
package wiring;

import inject.ValueSource;

import installstate.InstallStateRegistry;

import module.AppModule;

public final class ModuleValueProvider implements ValueSource {
    private final ValueSource module;
    private final int kind;

    public ModuleValueProvider(ValueSource module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 1 ? ((AppModule) module.get()).context : new InstallStateRegistry();
    }
}
