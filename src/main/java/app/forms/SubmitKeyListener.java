/*
 * On an Enter key press, creates a label in the add-note form from the label field's text with
 * surrounding whitespace trimmed, and consumes that key.
 */
package app.forms;

import android.view.KeyEvent;
import android.view.View;

import app.databinding.AddLabelLayoutBinding;
import kotlin.text.StringsKt;

public final class SubmitKeyListener implements View.OnKeyListener {
    public final AddNoteFragment fragment;

    public SubmitKeyListener(AddNoteFragment addNoteFragment) {
        this.fragment = addNoteFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        boolean handled;
        // Only the down event of key code 66 (Enter) is handled; a null event, the up event and
        // every other key return false so default handling continues.
        if (keyEvent == null || keyEvent.getAction() != 0 || i != 66) {
            handled = false;
        } else {
            AddNoteFragment addNoteFragment = this.fragment;
            addNoteFragment.createLabel(StringsKt.trim(String.valueOf(((AddLabelLayoutBinding) addNoteFragment.getBinding()).etLabel.getText())).toString());
            handled = true;
        }
        return handled;
    }
}
