package app.callbacks4;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

import lorvabex.activity.AppApplication;

public final class DialogClickListener implements OnClickListener {

    public final AppApplication activity;
    public final AlertDialog dialog;
    public final String action;

    public DialogClickListener(AppApplication activity, AlertDialog dialog, String action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        boolean appState = AppApplication.appStateFlag;

        AppApplication app = this.activity;
        app.getClass();
        AlertDialog alertDialog = this.dialog;
        // Dismissal happens before the action check, so every action, including unknown ones,
        // closes the dialog.
        alertDialog.dismiss();
        String dialogAction = this.action;

        // String.equals is called on the stored action, so a null action would throw
        // NullPointerException here, after the dismiss.
        if (dialogAction.equals("sessionExpired")) {
            app.handleSessionExpired(dialogAction);
            return;
        }

        if (dialogAction.equals("message")) {
            return;
        }

        if (dialogAction.equals("login_error")) {
            app.handleLoginError();
            return;
        }

        if (dialogAction.equals("update")) {
            // The URI is built from the running app's package name. startActivity throws
            // ActivityNotFoundException if no installed app handles the market scheme.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +
                    app.getApplicationContext().getPackageName()));
            app.startActivity(intent);
        }
    }
}
