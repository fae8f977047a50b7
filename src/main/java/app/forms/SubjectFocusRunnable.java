/*
 * Runnable that asks the note form to show the keyboard for its subject field; the binding must
 * exist when it runs, and a null etSubject makes the check throw.
 */
package app.forms;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectFocusRunnable implements Runnable {

    public final AddNoteFragment fragment;

    public SubjectFocusRunnable(AddNoteFragment fragment) {
        this.fragment = fragment;
    }

    // Opens the keyboard for the subject field.
    @Override
    public final void run() {
        AddNoteFragment addNoteFragment = fragment;
        TextInputEditText etSubject = addNoteFragment.getBinding().etSubject;
        Intrinsics.checkNotNullExpressionValue(etSubject, "etSubject");
        addNoteFragment.showKeyboard(etSubject);
    }
}
