/*
 * Kotlin Function1 callback whose behaviour is chosen by the type code. Type 0 receives a Boolean
 * toggle for the first joint holder of a JointHoldersFragment. Any other type receives a
 * VolleyError for a SipPurchaseFragment and passes it to the shared Volley error handler with the
 * fragment's session and context.
 */
package app.onboarding4;

import com.android.volley.VolleyError;

import app.databinding.RegistrationFormBinding;
import app.forms2.SipPurchaseFragment;
import app.util2.AppUtils;
import app.util2.BaseFragment2;
import app.util2.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ToggleResultCallback implements Function1 {
    public final BaseFragment2 owner;
    /**
     * 0 expects a Boolean argument and a JointHoldersFragment owner; every other value expects a
     * VolleyError and a SipPurchaseFragment.
     */
    public final int type;

    public ToggleResultCallback(BaseFragment2 baseFragment2, int i) {
        this.type = i;
        this.owner = baseFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                boolean booleanValue = (Boolean) obj;
                JointHoldersFragment jointHoldersFragment = (JointHoldersFragment) this.owner;
                ((RegistrationFormBinding) jointHoldersFragment.getBinding()).jointPan1ProofLayout.setVisibility(8);
                // Every toggle first hides the joint PAN proof layout, records the new value and
                // clears stateEdit, whichever way it goes.
                jointHoldersFragment.panRequiredJoint1 = booleanValue;
                ((RegistrationFormBinding) jointHoldersFragment.getBinding()).stateEdit.setText("");
                if (booleanValue) {
                    // With the toggle on, details are posted for jh1 only when the trimmed dobEdit
                    // text is exactly 10 characters. The untrimmed text is what gets posted, and
                    // shorter entries post nothing.
                    if (StringsKt.trim(String.valueOf(((RegistrationFormBinding) jointHoldersFragment.getBinding()).dobEdit.getText())).toString().length() == 10) {
                        jointHoldersFragment.postJointDetails(String.valueOf(((RegistrationFormBinding) jointHoldersFragment.getBinding()).dobEdit.getText()), "jh1");
                    }
                } else {
                    // With the toggle off, the KYC code becomes N and stateEdit is enabled again
                    // for manual entry.
                    jointHoldersFragment.jointKycCode1 = "N";
                    ((RegistrationFormBinding) jointHoldersFragment.getBinding()).stateEdit.setEnabled(true);
                }
                return Unit.INSTANCE;
            default:
                VolleyError volleyError = (VolleyError) obj;
                Intrinsics.checkNotNull(volleyError);
                SipPurchaseFragment sipPurchaseFragment = (SipPurchaseFragment) this.owner;
                UserSession userSession = sipPurchaseFragment.userSession;
                // A null session fails here with NullPointerException before the error handler is
                // reached.
                Intrinsics.checkNotNull(userSession);
                AppUtils.handleVolleyError(volleyError, userSession, sipPurchaseFragment.requireContext(), "");
                return Unit.INSTANCE;
        }
    }
}
