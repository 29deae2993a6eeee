// Stand-in for appcompat's WindowDecorActionBar: the action bar a theme with windowActionBar supplies.
package appcompat;

import actionbar.ActionBarBase;

public final class DecorActionBar extends ActionBarBase {
}
