/*
 * Click handler whose kind chooses the target held in listener: kind 0 runs RE.setJustifyLeft() in
 * an AddNoteFragment's notes editor, kind 1 sends back navigation to a BankListNseActivity, and
 * any other kind dismisses a Dialog. The object in listener must be the type its kind expects, or
 * the cast throws ClassCastException.
 */
package app.forms;

import android.app.Dialog;
import android.view.View;

import app.databinding.AddLabelLayoutBinding;

import lorvabex.client.bank.BankListNseActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener listener;

    public ToolbarClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int kind) {
        this.kind = kind;
        this.listener = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener listener = this.listener;
        switch (this.kind) {
            case 0:
                ((AddLabelLayoutBinding) ((AddNoteFragment) listener).getBinding()).notesEditor.runJavascript("javascript:RE.setJustifyLeft();");
                return;
            case 1: {
                int requestCode = BankListNseActivity.defaultValue;
                ((BankListNseActivity) listener).onBackPressed();
                return;
            }
            default:
                ((Dialog) listener).dismiss();
                return;
        }
    }
}
