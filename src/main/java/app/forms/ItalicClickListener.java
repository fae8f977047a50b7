/*
 * Turns on italic formatting in the note editor of an AddNoteFragment when clicked.
 */
package app.forms;

import android.view.View;

import app.databinding.AddLabelLayoutBinding;

public final class ItalicClickListener implements View.OnClickListener {
    public final AddNoteFragment fragment;

    public ItalicClickListener(AddNoteFragment addNoteFragment) {
        this.fragment = addNoteFragment;
    }

    @Override
    public final void onClick(View view) {
        ((AddLabelLayoutBinding) this.fragment.getBinding()).editor.setItalic();
    }
}
