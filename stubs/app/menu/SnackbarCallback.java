// Stand-in for Material's SnackbarManager.Callback: the manager's handle on one snackbar.
package app.menu;

public final class SnackbarCallback {
    public final BaseSnackbar snackbar;

    public SnackbarCallback(BaseSnackbar snackbar) {
        this.snackbar = snackbar;
    }
}
