/*
 * Dialog button handler that cancels the dialog and opens the system's app details settings page
 * for this app's own package.
 */
package app.mandate;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final NseUploadMandateActivity activity;

    public PermissionSettingsListener(NseUploadMandateActivity nseUploadMandateActivity) {
        this.activity = nseUploadMandateActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        NseUploadMandateActivity nseUploadMandateActivity = this.activity;
        nseUploadMandateActivity.getClass();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI tells the settings screen which app to show. When the user comes back,
        // the activity's result handler receives request code 101.
        Uri fromParts = Uri.fromParts("package", nseUploadMandateActivity.getPackageName(), null);
        Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(...)");
        intent.setData(fromParts);
        nseUploadMandateActivity.startActivityForResult(intent, 101);
    }
}
