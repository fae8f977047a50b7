/*
 * Removes the error from the nominee driving-licence proof field after every change to its text.
 * The error goes whatever the new content is. The before and during callbacks are left empty.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

import app.util2.AppUtils2;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

public final class NomineeDlProofWatcher implements TextWatcher {
    public final UpdateNomineeBseActivity activity;

    public NomineeDlProofWatcher(UpdateNomineeBseActivity activity) {
        this.activity = activity;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        AppUtils2.clearError(activity.getPopUpBinding().tilNomineeDLProof);
    }
}
