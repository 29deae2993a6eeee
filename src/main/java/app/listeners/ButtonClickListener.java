/*
 * Handles a click by running one of five actions picked by the mode fixed at construction. The
 * actions are a full-screen thank-you dialog with a Glide-loaded image, a plain-text share chooser
 * carrying an invite link, an in-app review request, opening settings, or completing a downloaded
 * update. Any mode outside 0 to 3 runs the update branch. That branch reads the activity's update
 * manager and posts work to the session handler only when a session exists.
 */
package app.listeners;

import logging.Logger;

import com.google.android.play.core.appupdate.AppUpdateService;
import appupdate.UpdateTask;

import com.google.android.play.core.install.InstallException;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.DialogToken;
import com.google.android.gms.tasks.Tasks;

import handlers.DialogButtonListener;

import nikhil.frap.MainActivity;
import nikhil.frap.R;
import nikhil.frap.SettingsActivity.SettingsActivity;

import review.ReviewRequester;

import tasks.TaskCompletionSource;

public final class ButtonClickListener implements View.OnClickListener
{
    /**
     * Values 0 to 3 pick the fixed actions, and every other value, negative ones included, falls
     * to update completion.
     */
    public final int mode;
    public final MainActivity activity;

    public ButtonClickListener(final MainActivity main_activity, final int num)
    {
        mode = num;
        activity = main_activity;
    }

    @Override
    public final void onClick(final View v)
    {
        var i = mode; final var activity = this.activity;

        switch (i)
        {
            case 0:
                // The local mode variable is reused to hold the drawable resource that Glide loads
                // below.
                i = R.drawable.girl_video_screenshot;

                final var token = new DialogToken(20);
                final MainActivity mainActivity = activity.activity;
                final var dialog = new Dialog(mainActivity, R.style.FilledDialog);

                dialog.setContentView(R.layout.thank_you_for_support_dialog);

                // Gravity is set to center before the layout is stretched to fill the screen in
                // both directions.
                var window = dialog.getWindow();
                var lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.setCancelable(true);
                dialog.show();

                final var img = (ImageView) dialog.findViewById(R.id.dialogImage);
                final var btn = (CardView) dialog.findViewById(R.id.dialog_close);

                Glide.with(mainActivity).load(i).into(img);
                // The close card's listener keeps the token, the activity and the dialog.
                btn.setOnClickListener(new DialogButtonListener(token, mainActivity, dialog, 1));
                break;

            case 1:
                final var intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The shared text is the localized string, a colon, a space and the invite link.
                // The chooser is titled Share.
                intent.putExtra("android.intent.extra.TEXT",
                        activity.getString(R.string.lets_get_drunk) + ": https://links.example/invite");
                activity.startActivity(Intent.createChooser(intent, "Share"));
                break;

            case 2:
                final var requester = new ReviewRequester(19);
                requester.launch(activity.activity);
                break;

            case 3:
                // An explicit intent opens the settings screen, with activity.activity as its
                // context.
                activity.startActivity(new Intent(activity.activity, SettingsActivity.class));
                break;

            default:
                final var manager      = activity.updateManager;
                final var packageName  = manager.context.getPackageName();
                final var playManager  = manager.playManager;
                final var sessionState = playManager.session;

                // Without a session nothing is posted. Code -9 is logged at level 6 (Log.ERROR),
                // only if that level is enabled for the PlayCore tag, and then reported as an
                // InstallException.
                if (sessionState == null)
                {
                    final Object[] args = {-9};

                    final var logger = AppUpdateService.logger;

                    if (Log.isLoggable("PlayCore", Log.ERROR))
                        Log.e("PlayCore", Logger.format(logger.tag, "onError(%d)", args));

                    final Exception exception = new InstallException(-9, 1);
                    Tasks.forException(exception);
                } else {
                    final var _packageName = packageName;
                    final Object[] args = {_packageName};
                    // The package name is logged at info level before any work is posted.
                    AppUpdateService.logger.info("completeUpdate(%s)", args);

                    final var task_1 = new TaskCompletionSource();
                    final var task_2 = new UpdateTask(playManager, task_1, task_1, _packageName, 1);
                    // Both UpdateTask objects share one completion source. The inner task (mode 1)
                    // carries the Play manager and package name, and the outer task (mode 2) wraps
                    // it with the session so it runs on the thread of the session handler.
                    final var runnable = new UpdateTask(sessionState, task_1, task_1, task_2, 2);

                    sessionState.handler().post(runnable);
                }
                break;
        }
    }
}
