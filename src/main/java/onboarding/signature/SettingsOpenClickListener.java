/*
 * Dialog button handler that closes the dialog, then opens the system screen showing this app's
 * details.
 */
package onboarding.signature;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import lorvabex.common.onboarding.signature.SignatureUploadActivity;

public final class SettingsOpenClickListener implements DialogInterface.OnClickListener {
    public final SignatureUploadActivity activity;

    public SettingsOpenClickListener(SignatureUploadActivity signatureUploadActivity) {
        this.activity = signatureUploadActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        dialogInterface.cancel();
        SignatureUploadActivity activity = this.activity;
        activity.getClass();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The "package" URI built from the app's own package name tells the settings screen which
        // app to display.
        Uri fromParts = Uri.fromParts("package", activity.getPackageName(), null);
        Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(...)");
        intent.setData(fromParts);
        // Starting it for a result means returning from settings reaches the activity's result
        // handling under code 101.
        activity.startActivityForResult(intent, 101);
    }
}
