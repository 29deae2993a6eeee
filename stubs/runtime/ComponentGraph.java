// Stand-in for Play Core's generated Dagger component; container hands out the AppUpdateManager.
package runtime;

import inject.ValueSource;

import provider.LazyProvider;

import widget.ValueHolder;

public final class ComponentGraph extends ValueHolder {
    public Object self;
    public Object moduleProvider;
    public Object primarySource;
    public Object pairedSource;
    public Object secondarySource;
    public Object compositeSource;
    public Object checkedSource;

    public ComponentGraph() {
        container = (LazyProvider) () -> ((ValueSource) checkedSource).get();
    }
}
