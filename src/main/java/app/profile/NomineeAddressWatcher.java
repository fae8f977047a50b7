/*
 * Clears the validation error on the nominee address line as the user edits it. After each change
 * to the field this watcher is attached to, it passes the activity's tilNomineeAddressLine1 layout
 * to AppUtils2.clearError. The other two TextWatcher callbacks do nothing.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import app.util2.AppUtils2;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

public final class NomineeAddressWatcher implements TextWatcher {

    @NonNull
    public final UpdateNomineeBseActivity activity;

    public NomineeAddressWatcher(@NonNull UpdateNomineeBseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // not needed
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The layout is looked up through popUpBinding on every edit, so whichever popup binding
        // the activity holds at that moment is used.
        TextInputLayout til = activity.popUpBinding.tilNomineeAddressLine1;
        AppUtils2.clearError(til);
    }
}
