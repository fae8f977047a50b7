/*
 * On click, pops the activity's support fragment manager back stack and then dismisses the
 * captured dialog.
 */
package app.forms;

import android.view.View;

import app.ui.callbacks.AlertDialog2;

public final class DismissAndPopClickListener implements View.OnClickListener {
    public final AddNoteFragment fragment;
    public final android.app.Dialog dialog;

    public DismissAndPopClickListener(AddNoteFragment fragment, android.app.Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This uses the activity's manager, not the fragment's parent manager as the runnables in
        // this package do.
        this.fragment.requireActivity().getSupportFragmentManager().popBackStack();
        this.dialog.dismiss();
    }
}
