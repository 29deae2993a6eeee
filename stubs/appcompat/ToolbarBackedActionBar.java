// Stand-in for appcompat's ToolbarActionBar: the toolbar shows the title and the activity's options menu,
// and its item clicks go to the activity's onOptionsItemSelected.
package appcompat;

import android.view.Menu;
import android.view.Window;
import android.widget.Toolbar;

import actionbar.ActionBarBase;

public final class ToolbarBackedActionBar extends ActionBarBase {
    public final Toolbar toolbar;
    public final Toolbar.OnMenuItemClickListener menuCallback;
    private final WindowCallbackProxy callback;

    public ToolbarBackedActionBar(Toolbar toolbar, CharSequence title, WindowCallbackProxy callback) {
        this.toolbar = toolbar;
        this.callback = callback;
        toolbar.setTitle(title);
        menuCallback = item -> callback.wrapped.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        toolbar.setOnMenuItemClickListener(menuCallback);
    }

    void populateOptionsMenu() {
        Menu menu = toolbar.getMenu();
        menu.clear();
        if (!callback.wrapped.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                || !callback.wrapped.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            menu.clear();
        }
    }
}
