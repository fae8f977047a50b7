/*
 * Click handler that closes a bottom sheet shown by a ClientActivity and then runs the activity's
 * rating action.
 */
package app.callbacks3;

import android.view.View;

import lorvabex.client.activity.ClientActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ClientDialogClickListener implements View.OnClickListener {
    public final ClientActivity activity;
    public final BottomSheetDialog dialog;
    public ClientDialogClickListener(ClientActivity clientActivity, BottomSheetDialog filterSheetDialog) {
        this.activity = clientActivity;
        this.dialog = filterSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int stateFlag = ClientActivity.STATE_FLAG;
        ClientActivity clientActivity = this.activity;
        clientActivity.getClass();
        // Dismissal of the sheet is requested before onRatingAction is called.
        this.dialog.dismiss();
        clientActivity.onRatingAction();
    }
}
