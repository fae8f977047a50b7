/*
 * Called with a Boolean: true shows the progress bar of one joint holder's PAN check and blocks
 * submission, and false hides it and re-enables input. jointId selects the holder: exactly "jh1"
 * drives loadingBar and dobEdit, while any other value, null included, drives uploadBar and
 * ageEdit. On true it also clears the error and helper text of that holder's PAN layout and hides
 * its error text, then disables submitButton and swaps its background drawable. On false it
 * enables submitButton and sets the other drawable.
 */
package app.onboarding4;

import app.databinding.RegistrationFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows or hides the PAN progress of joint holder 1 ("jh1") or 2 and
 * disables the submit button while it is shown.
 */
public final class PanJointVisibilityCallback implements Function1 {
    public final String jointId;
    public final JointHoldersFragment owner;

    public PanJointVisibilityCallback(String jointId, JointHoldersFragment owner) {
        this.jointId = jointId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        // Unboxing a null argument here would throw NullPointerException.
        boolean isPanVerified = (Boolean) arg;
        String str = jointId;
        JointHoldersFragment fragment = owner;
        Object unit = Unit.INSTANCE;
        if (isPanVerified) {
            // The edit is enabled only while the bar is not shown. isShown also checks the
            // ancestors' visibility, so the edit stays enabled if the bar's parent is hidden even
            // though the bar itself was just made visible.
            if (java.util.Objects.equals(str, "jh1")) {
                ((RegistrationFormBinding) fragment.getBinding()).loadingBar.setVisibility(android.view.View.VISIBLE);
                ((RegistrationFormBinding) fragment.getBinding()).dobEdit.setEnabled(!((RegistrationFormBinding) fragment.getBinding()).loadingBar.isShown());
                com.google.android.material.textfield.TextInputLayout tilPanJoint1 = ((RegistrationFormBinding) fragment.getBinding()).tilPanJoint1;
                app.util2.AppUtils2.clearError(tilPanJoint1);
                com.google.android.material.textfield.TextInputLayout tilPanJoint12 = ((RegistrationFormBinding) fragment.getBinding()).tilPanJoint1;
                app.util2.AppUtils2.clearHelperText(tilPanJoint12);
                ((RegistrationFormBinding) fragment.getBinding()).errorTextJoint1.setVisibility(android.view.View.GONE);
            } else {
                // The second holder's order differs: the PAN layout is cleared before the bar is
                // shown, and the same isShown rule applies to ageEdit.
                com.google.android.material.textfield.TextInputLayout tilPanJoint2 = ((RegistrationFormBinding) fragment.getBinding()).tilPanJoint2;
                app.util2.AppUtils2.clearError(tilPanJoint2);
                com.google.android.material.textfield.TextInputLayout tilPanJoint22 = ((RegistrationFormBinding) fragment.getBinding()).tilPanJoint2;
                app.util2.AppUtils2.clearHelperText(tilPanJoint22);
                ((RegistrationFormBinding) fragment.getBinding()).uploadBar.setVisibility(android.view.View.VISIBLE);
                ((RegistrationFormBinding) fragment.getBinding()).ageEdit.setEnabled(!((RegistrationFormBinding) fragment.getBinding()).uploadBar.isShown());
                ((RegistrationFormBinding) fragment.getBinding()).errorText.setVisibility(android.view.View.GONE);
            }
            ((RegistrationFormBinding) fragment.getBinding()).submitButton.setEnabled(false);
            ((RegistrationFormBinding) fragment.getBinding()).submitButton.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(fragment.requireActivity(), 2131230926));
        } else {
            // The false branch leaves the PAN layouts' error and helper text and both error text
            // views as they were.
            if (java.util.Objects.equals(str, "jh1")) {
                ((RegistrationFormBinding) fragment.getBinding()).loadingBar.setVisibility(android.view.View.GONE);
                ((RegistrationFormBinding) fragment.getBinding()).dobEdit.setEnabled(true);
            } else {
                ((RegistrationFormBinding) fragment.getBinding()).uploadBar.setVisibility(android.view.View.GONE);
                ((RegistrationFormBinding) fragment.getBinding()).ageEdit.setEnabled(true);
            }
            ((RegistrationFormBinding) fragment.getBinding()).submitButton.setEnabled(true);
            ((RegistrationFormBinding) fragment.getBinding()).submitButton.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(fragment.requireActivity(), 2131230867));
        }
        return unit;
    }
}
