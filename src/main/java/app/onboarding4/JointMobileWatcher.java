/*
 * Clears the error on the first joint holder's mobile number layout after every edit, without
 * checking the digits; the before and on-change callbacks are empty.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.RegistrationFormBinding;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;
import app.onboarding4.JointHoldersFragment;

public final class JointMobileWatcher implements TextWatcher {
    public final JointHoldersFragment fragment;

    public JointMobileWatcher(JointHoldersFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The binding is read fresh each time; the check throws if the binding returns no
        // tilMobileJoint1 layout.
        TextInputLayout tilMobileJoint1 = ((RegistrationFormBinding) this.fragment.getBinding()).tilMobileJoint1;
        Intrinsics.checkNotNullExpressionValue(tilMobileJoint1, "tilMobileJoint1");
        AppUtils2.clearError(tilMobileJoint1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
