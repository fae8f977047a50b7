/*
 * Clears the error on the second joint holder's name layout after each edit, without validating
 * the text; the before and on-change callbacks do nothing.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.RegistrationFormBinding;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;
import app.onboarding4.JointHoldersFragment;

public final class JointName2Watcher implements TextWatcher {
    public final JointHoldersFragment fragment;

    public JointName2Watcher(JointHoldersFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Read from the binding on every call; the check throws if the binding returns no
        // tilNameJoint2 layout.
        TextInputLayout tilNameJoint2 = ((RegistrationFormBinding) this.fragment.getBinding()).tilNameJoint2;
        Intrinsics.checkNotNullExpressionValue(tilNameJoint2, "tilNameJoint2");
        AppUtils2.clearError(tilNameJoint2);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
