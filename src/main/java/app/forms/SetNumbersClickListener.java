/*
 * Runs the rich editor's RE.setNumbers() script in the add-note notes editor on each click,
 * keeping no state of its own between clicks.
 */
package app.forms;

import android.view.View;

import app.databinding.AddLabelLayoutBinding;

public final class SetNumbersClickListener implements View.OnClickListener {
    public final AddNoteFragment fragment;

    public SetNumbersClickListener(AddNoteFragment addNoteFragment) {
        this.fragment = addNoteFragment;
    }

    @Override
    public final void onClick(View view) {
        AddNoteFragment addNoteFragment = this.fragment;
        ((AddLabelLayoutBinding) addNoteFragment.getBinding()).notesEditor.runJavascript("javascript:RE.setNumbers();");
    }
}
