// Stand-in for appcompat SupportActionModeWrapper.CallbackWrapper (library internal; only compiles).
package app.callbacks;

import app.support.ActionModeListener;

public abstract class ModeCallbackWrapper implements ActionModeListener {
}
