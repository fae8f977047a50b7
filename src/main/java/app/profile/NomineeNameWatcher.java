/*
 * Validates the nominee name on every edit by matching the whole current text against the
 * activity's name pattern. A mismatch shows an error taken from a string resource on the
 * nominee-name field. A match clears that error. Only afterTextChanged does any work.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.util2.AppUtils2;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

public final class NomineeNameWatcher implements TextWatcher {
    public final UpdateNomineeBseActivity activity;

    public NomineeNameWatcher(UpdateNomineeBseActivity activity) {
        this.activity = activity;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        UpdateNomineeBseActivity nomineeActivity = activity;
        if (!nomineeActivity.namePattern.matches(s)) {
            TextInputLayout inputLayout = nomineeActivity.getPopUpBinding().tilNomineeName;
            AppUtils2.showError(inputLayout, nomineeActivity.getString(2131953805));
            // This return keeps the error from being cleared straight after it is shown. Without
            // it, a bad name would never stay marked.
            return;
        }
        AppUtils2.clearError(nomineeActivity.getPopUpBinding().tilNomineeName);
    }
}
