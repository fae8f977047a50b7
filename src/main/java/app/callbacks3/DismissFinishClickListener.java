/*
 * Dialog button handler for the nominee authentication screen that closes the dialog and then
 * finishes the activity, whichever button was pressed.
 */
package app.callbacks3;

import android.content.DialogInterface;

import lorvabex.client.activity.NomineeAuthBseActivity;

public final class DismissFinishClickListener implements DialogInterface.OnClickListener {
    public final NomineeAuthBseActivity activity;

    public DismissFinishClickListener(NomineeAuthBseActivity nomineeAuthBseActivity) {
        this.activity = nomineeAuthBseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
