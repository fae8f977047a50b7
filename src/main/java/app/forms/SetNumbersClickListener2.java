/*
 * Click handler that starts a numbered list in the note fragment's rich editor, looking up the
 * binding on each click.
 */
package app.forms;

import android.view.View;

import app.databinding.AddLabelLayoutBinding;

public final class SetNumbersClickListener2 implements View.OnClickListener {
    public final AddNoteFragment fragment;

    public SetNumbersClickListener2(AddNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AddLabelLayoutBinding binder = (AddLabelLayoutBinding) fragment.getBinding();
        binder.richEditor.setNumbers();
    }
}
