/*
 * Validates the nominee name in the nominee pop-up on every edit. Text that fails the fragment's
 * namePattern puts an error message on the name layout, and text that passes clears it, so the
 * layout always reflects the latest input.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

/** Nominee-name TextWatcher (namePattern validation). */
public final class NomineeNameWatcher implements TextWatcher {

    @Override
    public final void afterTextChanged(Editable editable) {
        // The edited text must be non-null before the pattern is applied.
        Intrinsics.checkNotNull(editable);
        // The whole current text is checked again on each edit. An empty field is judged by the
        // pattern like any other text.
        if (!fragment.namePattern.matches(editable)) {
            TextInputLayout tilNomineeName = fragment.popUpBinding.tilNomineeName;
            Intrinsics.checkNotNullExpressionValue(tilNomineeName, "tilNomineeName");
            String string = fragment.getString(2131953805);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The message comes from the fragment's string resources and stays until an edit makes
            // the text match.
            AppUtils2.showError(tilNomineeName, string);
        } else {
            TextInputLayout tilNomineeName2 = fragment.popUpBinding.tilNomineeName;
            Intrinsics.checkNotNullExpressionValue(tilNomineeName2, "tilNomineeName");
            // On a match the error is removed, so fixing one bad character is enough to clear it.
            AppUtils2.clearError(tilNomineeName2);
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    public final NomineeFragment fragment;

    public NomineeNameWatcher(NomineeFragment fragment) {
        this.fragment = fragment;
    }
}
