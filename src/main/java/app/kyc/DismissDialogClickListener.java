/*
 * Dismisses the given bottom sheet on click; CheckKycClickListener2 attaches it to the cancel
 * button, so cancel and close act the same.
 */
package app.kyc;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DismissDialogClickListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
