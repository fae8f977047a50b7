/*
 * Dialog button handler that closes the dialog and opens the system app-details settings page for
 * this app, where denied permissions can be granted.
 */
package app.vellero;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import lorvabex.common.onboarding.cheque.VelleRoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements android.content.DialogInterface.OnClickListener {

    public final VelleRoActivity activity;

    public SettingsClickListener(VelleRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = VelleRoActivity.DEFAULT_VALUE;
        dialog.cancel();
        VelleRoActivity activity = this.activity;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The "package" scheme URI built from this app's package name points the settings page at
        // this app.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        Intrinsics.checkNotNullExpressionValue(uri, "fromParts(...)");
        intent.setData(uri);
        // Request code 101 lets the screen recognise the return from settings.
        activity.startActivityForResult(intent, 101);
    }
}
