/*
 * Runnable that moves focus to the label field of an AddNoteFragment by opening the soft keyboard
 * on its etLabel input.
 */
package app.forms;

import app.databinding.AddLabelLayoutBinding;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class LabelFocusRunnable implements Runnable {
    public final AddNoteFragment fragment;

    public LabelFocusRunnable(AddNoteFragment addNoteFragment) {
        this.fragment = addNoteFragment;
    }

    @Override
    public final void run() {
        AddNoteFragment addNoteFragment = this.fragment;
        TextInputEditText textInputEditText = ((AddLabelLayoutBinding) addNoteFragment.getBinding()).etLabel;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "etLabel");
        // Uses the binding when run, so the fragment's view must still exist at that time.
        addNoteFragment.showKeyboard(textInputEditText);
    }
}
