/*
 * Dismisses the given bottom sheet when the view it is attached to is clicked;
 * CheckKycClickListener2 wires it to the close button.
 */
package app.kyc;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public CloseDialogClickListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
