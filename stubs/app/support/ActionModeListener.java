// Stand-in for appcompat ActionMode.Callback (library internal; only compiles).
package app.support;

import android.view.MenuItem;

import app.menus.MenuModel;

/**
 * Takes MenuModel where appcompat's callback takes Menu.
 */
public interface ActionModeListener {
    boolean onActionItemClicked(ContextMode mode, MenuItem item);

    boolean onCreateActionMode(ContextMode mode, MenuModel menu);

    boolean onPrepareActionMode(ContextMode mode, MenuModel menu);

    void onDestroyActionMode(ContextMode mode);
}
