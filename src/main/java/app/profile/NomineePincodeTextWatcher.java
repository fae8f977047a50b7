/*
 * Clears the error on the nominee pincode field of the nominee pop-up whenever its text changes,
 * so the message disappears while the user edits. Only afterTextChanged does work, and it looks up
 * popUpBinding through the activity each time, so that binding must be set before any text is
 * entered.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.PopUpNomineeBinding;

import app.util2.AppUtils2;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

public final class NomineePincodeTextWatcher implements TextWatcher {
    public final UpdateNomineeBseActivity activity;

    public NomineePincodeTextWatcher(UpdateNomineeBseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        UpdateNomineeBseActivity updateNomineeBseActivity = this.activity;
        PopUpNomineeBinding popUpBinding = updateNomineeBseActivity.popUpBinding;
        TextInputLayout layout = popUpBinding.tilNomineePincode;
        AppUtils2.clearError(layout);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
