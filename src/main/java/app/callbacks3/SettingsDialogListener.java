/*
 * Dismisses the dialog, then opens the system app-details settings screen for this app's own
 * package. The screen is started with request code 101, so the activity's result callback can
 * recognise the return.
 */
package app.callbacks3;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import lorvabex.client.activity.ClientActivity;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {

    public final ClientActivity activity;

    public SettingsDialogListener(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The Uri has the form "package:" followed by the package name.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);

        activity.startActivityForResult(intent, 101);
    }
}
