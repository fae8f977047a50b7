/*
 * Click handler that sets left alignment in the note fragment's rich editor, looking up the
 * binding on each click.
 */
package app.forms;

import android.view.View;

import app.databinding.AddLabelLayoutBinding;

public final class JustifyLeftClickListener implements View.OnClickListener {
    public final AddNoteFragment fragment;

    public JustifyLeftClickListener(AddNoteFragment addNoteFragment) {
        this.fragment = addNoteFragment;
    }

    @Override
    public final void onClick(View view) {
        ((AddLabelLayoutBinding) this.fragment.getBinding()).richEditor.setAlignLeft();
    }
}
