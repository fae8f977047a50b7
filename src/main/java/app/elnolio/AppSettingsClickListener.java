/*
 * Dialog button handler that closes the dialog and opens the system app-details settings screen
 * for the activity's own package, which is addressed as a package-scheme URI, with 101 as the
 * request code returned to the activity.
 */
package app.elnolio;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import lorvabex.broker.activity.BrokerActivity;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final BrokerActivity activity;

    public AppSettingsClickListener(BrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 101);
    }
}
