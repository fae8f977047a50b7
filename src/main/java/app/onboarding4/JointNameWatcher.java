/*
 * Validates the first joint holder's name on every edit against the fragment's name pattern, and
 * either clears or shows the error on its layout; the before and on-change callbacks are empty.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.RegistrationFormBinding;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;
import app.onboarding4.JointHoldersFragment;

public final class JointNameWatcher implements TextWatcher {
    public final JointHoldersFragment fragment;

    public JointNameWatcher(JointHoldersFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Throws if the editable passed in is null, before the pattern is applied.
        Intrinsics.checkNotNull(s);
        // Text the pattern accepts clears any earlier error. Any other text, including a partly
        // typed value the pattern rejects, shows the message from string resource 2131953805 at
        // once.
        if (this.fragment.nameValidationPattern.matches(s)) {
            TextInputLayout tilNameJoint1 = ((RegistrationFormBinding) this.fragment.getBinding()).tilNameJoint1;
            Intrinsics.checkNotNullExpressionValue(tilNameJoint1, "tilNameJoint1");
            AppUtils2.clearError(tilNameJoint1);
        } else {
            TextInputLayout tilNameJoint12 = ((RegistrationFormBinding) this.fragment.getBinding()).tilNameJoint1;
            Intrinsics.checkNotNullExpressionValue(tilNameJoint12, "tilNameJoint1");
            String string = this.fragment.getString(2131953805);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils2.showError(tilNameJoint12, string);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
