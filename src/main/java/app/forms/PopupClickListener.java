/*
 * Click handler whose kind picks the target held in listener: kind 0 clears the name error on an
 * AddNoteFragment, closes its decoration popup and label search card, and opens a
 * ClientSearchSheet for notes; any other kind dismisses an AlertDialog.
 */
package app.forms;

import android.app.AlertDialog;
import android.view.View;
import android.widget.PopupWindow;

import app.databinding.AddLabelLayoutBinding;

import clientsearch.ClientSearchSheet;

import lorvabex.client.activity.TransferHoldingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PopupClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener listener;

    public PopupClickListener(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        switch (i) {
            case 0:
                AddNoteFragment addNoteFragment = (AddNoteFragment) onCreateContextMenuListener;
                ((AddLabelLayoutBinding) addNoteFragment.getBinding()).nameLayout.setError(null);
                PopupWindow popupWindow = addNoteFragment.decorationPopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    ((AddLabelLayoutBinding) addNoteFragment.getBinding()).labelSearchLayout.cvLabelSearchPopUp.setVisibility(8);
                    // The fragment is set as the sheet's clientAdapter before the sheet is shown
                    // through the parent fragment manager under its SEARCH_TAG.
                    ClientSearchSheet clientSearchSheet = new ClientSearchSheet(addNoteFragment.requireContext(), "note");
                    clientSearchSheet.clientAdapter = addNoteFragment;
                    clientSearchSheet.show(addNoteFragment.getParentFragmentManager(), clientSearchSheet.SEARCH_TAG);
                    return;
                }
                // A decorationPopup that was never created throws here instead of opening the
                // sheet.
                Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
                throw null;
            default:
                int requestCode = TransferHoldingActivity.REQUEST_CODE;
                ((AlertDialog) onCreateContextMenuListener).dismiss();
                return;
        }
    }
}
