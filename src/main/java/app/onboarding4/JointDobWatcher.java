/*
 * Clears the error on the first joint holder's date-of-birth layout after every edit, without
 * looking at the entered text; the other two callbacks do nothing.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.RegistrationFormBinding;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;
import app.onboarding4.JointHoldersFragment;

public final class JointDobWatcher implements TextWatcher {
    public final JointHoldersFragment fragment;

    public JointDobWatcher(JointHoldersFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The binding is read on each edit. The not-null check throws if the binding returns no
        // tilDobJoint1 layout.
        TextInputLayout tilDobJoint1 = ((RegistrationFormBinding) this.fragment.getBinding()).tilDobJoint1;
        Intrinsics.checkNotNullExpressionValue(tilDobJoint1, "tilDobJoint1");
        AppUtils2.clearError(tilDobJoint1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
