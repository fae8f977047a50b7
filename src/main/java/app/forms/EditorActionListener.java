/*
 * Moves input from the text field this listener is attached to into the add-note description
 * editor when the done action or an Enter key press arrives, giving the editor both view focus and
 * focus inside its web content.
 */
package app.forms;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.AddLabelLayoutBinding;

import lorvabex.utils.richtext.RichEditor;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final AddNoteFragment fragment;

    public EditorActionListener(AddNoteFragment addNoteFragment) {
        this.fragment = addNoteFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled;
        // Action id 6 is IME_ACTION_DONE; a hardware Enter (key code 66) counts only on its down
        // event, so the up event and every other action return false and keep their default
        // handling.
        if (i == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
            AddNoteFragment addNoteFragment = this.fragment;
            RichEditor richEditor = ((AddLabelLayoutBinding) addNoteFragment.getBinding()).descriptionEditor;
            richEditor.requestFocus();
            // requestFocus only moves focus to the view; the RE.focus() script is what focuses the
            // editable content inside the web page.
            richEditor.runJavascript("javascript:RE.focus();");
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
