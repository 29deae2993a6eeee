// Stand-in for Play Core's AppUpdateManagerFactory: the process-wide app-update component.
package appupdate;

import widget.ValueHolder;

public final class UpdateManagerFactory {
    public static ValueHolder component;
}
