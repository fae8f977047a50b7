/*
 * Clears the error on the first joint holder's email layout after every edit, whatever the text;
 * the before and on-change callbacks are empty.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.RegistrationFormBinding;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;
import app.onboarding4.JointHoldersFragment;

public final class JointEmailWatcher implements TextWatcher {
    public final JointHoldersFragment fragment;

    public JointEmailWatcher(JointHoldersFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Looked up on every call; the not-null check throws if the binding returns no
        // tilEmailJoint1 layout.
        TextInputLayout tilEmailJoint1 = ((RegistrationFormBinding) this.fragment.getBinding()).tilEmailJoint1;
        Intrinsics.checkNotNullExpressionValue(tilEmailJoint1, "tilEmailJoint1");
        AppUtils2.clearError(tilEmailJoint1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
