package app.util2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import lorvabex.activity.SplashActivity;

// restarts the app at the splash screen and closes the dialog
public final class RestartAppRunnable implements Runnable {

    public final Context context;

    public final AlertDialog dialog;

    public RestartAppRunnable(Context context, AlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    // restart the application by clearing the back stack
    @Override
    public void run() {
        final Intent intent = new Intent(this.context, SplashActivity.class);
        // Clearing the task drops every existing activity, so the splash screen starts a fresh
        // stack.
        intent.setFlags(335577088); // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK
        // NEW_TASK also lets a non-activity context start the activity.
        this.context.startActivity(intent);
        // The dialog is dismissed after the start request is issued.
        dialog.dismiss();
    }
}
