/*
 * Dialog button handler that cancels the dialog and opens the system app-details settings screen
 * for this app's own package. The screen is started for a result with request code 101, so the
 * activity can react when the user comes back.
 */
package app.mandate;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BseOpenSettingsListener implements DialogInterface.OnClickListener {
    public final BseUploadMandateActivity activity;

    public BseOpenSettingsListener(BseUploadMandateActivity bseUploadMandateActivity) {
        this.activity = bseUploadMandateActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        BseUploadMandateActivity bseUploadMandateActivity = this.activity;
        // The getClass call only makes the code fail at once if the activity reference is null.
        bseUploadMandateActivity.getClass();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uriFromParts = Uri.fromParts("package", bseUploadMandateActivity.getPackageName(), null);
        Intrinsics.checkNotNullExpressionValue(uriFromParts, "fromParts(...)");
        intent.setData(uriFromParts);
        bseUploadMandateActivity.startActivityForResult(intent, 101);
    }
}
