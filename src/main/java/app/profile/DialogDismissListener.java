/*
 * Dismiss listener whose handler only reads a static field of the profile activity, so closing the
 * dialog starts no further work.
 */
package app.profile;

import android.content.DialogInterface;

import lorvabex.common.allprofiles.MfuProfileActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = MfuProfileActivity.sentinelZero;
    }
}
