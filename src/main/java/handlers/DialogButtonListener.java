/*
 * When clicked, dismisses its dialog if it was built with mode 1; with any other mode the click
 * does nothing. The token and activity arguments are accepted but not kept.
 */
package handlers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.ads.DialogToken;

/**
 * Click on a dialog's own button; mode 1 closes the dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogButtonListener(DialogToken token, Activity activity, Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 1) {
            dialog.dismiss();
        }
    }
}
