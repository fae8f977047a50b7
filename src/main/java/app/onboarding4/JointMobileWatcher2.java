/*
 * Clears the error on the second joint holder's mobile number input layout after each text change,
 * so a validation message from an earlier check goes away as soon as the number is edited.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.RegistrationFormBinding;
import app.util2.AppUtils2;

public final class JointMobileWatcher2 implements TextWatcher {
    public final JointHoldersFragment owner;

    public JointMobileWatcher2(JointHoldersFragment jointHoldersFragment) {
        this.owner = jointHoldersFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // The binding is read and cast to RegistrationFormBinding on every change, so the owner
        // must hold a binding of that type whenever this field can be typed in.
        TextInputLayout tilMobileJoint2 = ((RegistrationFormBinding) this.owner.getBinding()).tilMobileJoint2;
        Intrinsics.checkNotNullExpressionValue(tilMobileJoint2, "tilMobileJoint2");
        AppUtils2.clearError(tilMobileJoint2);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
