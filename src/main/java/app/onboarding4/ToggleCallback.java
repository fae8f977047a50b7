/*
 * Reacts to a Boolean toggle for the second joint holder on a JointHoldersFragment. It stores the
 * value in panRequiredJoint2, hides the error text and clears pincodeEdit. When the toggle is on
 * and ageEdit holds more than 9 characters, it posts that holder's details.
 */
package app.onboarding4;

import app.broker.amount.ViewHelper;
import app.databinding.RegistrationFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ToggleCallback implements Function1 {
    public final JointHoldersFragment owner;

    public ToggleCallback(JointHoldersFragment owner) {
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        JointHoldersFragment owner = this.owner;
        ((RegistrationFormBinding) owner.getBinding()).errorText.setVisibility(8);
        owner.panRequiredJoint2 = booleanValue;
        ((RegistrationFormBinding) owner.getBinding()).pincodeEdit.setText("");
        // An empty ageEdit also resets the second holder's errors, whichever way the toggle went.
        if (ViewHelper.getTextLength(((RegistrationFormBinding) owner.getBinding()).ageEdit) == 0) {
            owner.resetJoint2Errors();
        }
        if (booleanValue) {
            // The trimmed text must be longer than 9 characters: ten characters after trimming
            // posts and nine does not. The untrimmed text is what gets posted, tagged "jh2".
            if (StringsKt.trim(String.valueOf(((RegistrationFormBinding) owner.getBinding()).ageEdit.getText())).toString().length() > 9) {
                owner.postJointDetails(String.valueOf(((RegistrationFormBinding) owner.getBinding()).ageEdit.getText()), "jh2");
            }
        } else {
            ((RegistrationFormBinding) owner.getBinding()).pincodeEdit.setEnabled(true);
            // Turning the toggle off re-enables pincodeEdit and resets jointKycCode2 to "N".
            owner.jointKycCode2 = "N";
        }
        return Unit.INSTANCE;
    }
}
