/*
 * One click listener class serves three screens, chosen by the type code given with the target.
 * Type 0 casts the target to JointHoldersFragment and gates submitStepTwo behind joint-holder
 * checks. Type 1 casts it to Nse2FatchaActivity and restores its PAN field. Any other value casts
 * it to FatcaDetailsFragment and runs its PAN or tax validation. A target whose class does not
 * match its type throws ClassCastException on click.
 */
package app.onboarding4;

import android.view.View;

import app.broker.amount.ViewHelper;
import app.databinding.FormBindingBase;
import app.databinding.InvestmentFormBinding2;
import app.databinding.RegistrationFormBinding;
import app.onboarding5.FatcaDetailsFragment;
import app.onboarding5.SessionErrorHandler;
import text.StringUtils;
import app.util2.AppUtils2;

import lorvabex.client.activity.Nse2FatchaActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingClickListener2 implements View.OnClickListener {
    /**
     * 0 and 1 select their own branches; every other value falls to the FatcaDetailsFragment
     * branch.
     */
    public final int type;
    public final Object target;

    public OnboardingClickListener2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {

            case 0:{
                    JointHoldersFragment joint_holders_fragment = (JointHoldersFragment) this.target;
                    // A single holding (SI) skips every joint-holder check and goes straight to
                    // submitStepTwo.
                    if (!Intrinsics.areEqual(joint_holders_fragment.holdingCode, "SI")) {
                        // Joint holder 1 must validate; holder 2 is validated only when ageEdit,
                        // which HoldingDetailsCallback2 fills with JH2PANNo, is non-empty.
                        // Example: holder 1 valid and ageEdit empty passes on to the duplicate
                        // check.
                        if (!joint_holders_fragment.validateJoint1() || (ViewHelper.getTextLength(((RegistrationFormBinding) joint_holders_fragment.getBinding()).ageEdit) != 0 && !joint_holders_fragment.validateJoint2())) {
                            return;
                        }
                        // Compares the two PAN fields as text; equal values show string 2131952771
                        // and stop without submitting.
                        if (String.valueOf(((RegistrationFormBinding) joint_holders_fragment.getBinding()).dobEdit.getText()).equals(String.valueOf(((RegistrationFormBinding) joint_holders_fragment.getBinding()).ageEdit.getText()))) {
                            AppUtils2.showToastIfAttached(joint_holders_fragment, joint_holders_fragment.getString(2131952771));
                            return;
                        } else if (Intrinsics.areEqual(joint_holders_fragment.jointKycCode1, "N") || (ViewHelper.getTextLength(((RegistrationFormBinding) joint_holders_fragment.getBinding()).ageEdit) > 0 && Intrinsics.areEqual(joint_holders_fragment.jointKycCode2, "N"))) {
                            // Reached when holder 1's KYC code is N, or a second holder is present
                            // with KYC code N. It shows a dialog wired to a MultiCallback for this
                            // fragment, and submitStepTwo is not called here.
                            new SessionErrorHandler(2, new MultiCallback(0, joint_holders_fragment)).showDialog(joint_holders_fragment.getActivity(), joint_holders_fragment.getString(2131954631), joint_holders_fragment.getString(2131952777), joint_holders_fragment.getString(2131954624), joint_holders_fragment.getString(2131953505), true, true);
                            return;
                        }
                    }
                    // Reached for SI, or when the holders passed validation, their PANs differ and
                    // neither KYC check fired.
                    joint_holders_fragment.submitStepTwo();
                    return;
                }
            case 1:{
                    Nse2FatchaActivity nse2_fatcha_activity = (Nse2FatchaActivity) this.target;
                    // Each read of binding is null-checked; a null binding throws
                    // UninitializedPropertyAccessException instead of changing any view.
                    FormBindingBase formBindingBase = nse2_fatcha_activity.binding;
                    if (formBindingBase != null) {
                        // Puts panValue back into the PAN input and swaps the buttons: save
                        // becomes visible and cancel is hidden.
                        formBindingBase.panInput.setText(nse2_fatcha_activity.panValue);
                        FormBindingBase formBindingBase2 = nse2_fatcha_activity.binding;
                        if (formBindingBase2 != null) {
                            formBindingBase2.saveButton.setVisibility(View.VISIBLE);
                            FormBindingBase formBindingBase3 = nse2_fatcha_activity.binding;
                            if (formBindingBase3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formBindingBase3.cancelButton.setVisibility(View.GONE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:{
                    final FatcaDetailsFragment fatca_details_fragment = (FatcaDetailsFragment) this.target;
                    // Both extra PANs are empty or the text null: the amountField text becomes
                    // birthCity1, validation runs with the first flag set, and the field is
                    // cleared afterwards.
                    if ((fatca_details_fragment.pan2.length() == 0 || Intrinsics.areEqual(fatca_details_fragment.pan2, "null")) && (fatca_details_fragment.pan3.length() == 0 || Intrinsics.areEqual(fatca_details_fragment.pan3, "null"))) {
                        InvestmentFormBinding2 investmentFormBinding2 = fatca_details_fragment.binding;
                        if (investmentFormBinding2 != null) {
                            fatca_details_fragment.birthCity1 = String.valueOf(investmentFormBinding2.amountField.getText());
                            // Y picks validateTaxDetails and any other flag picks
                            // validatePanEntry, with the same flag pattern in each of the three
                            // branches.
                            if (StringUtils.equals(fatca_details_fragment.taxResidenceFlag, "Y", true)) {
                                fatca_details_fragment.validateTaxDetails(true, false, false);
                            } else {
                                fatca_details_fragment.validatePanEntry(true, false, false);
                            }
                            InvestmentFormBinding2 investmentFormBinding22 = fatca_details_fragment.binding;
                            if (investmentFormBinding22 != null) {
                                investmentFormBinding22.amountField.setText("");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if ((!(fatca_details_fragment.pan2.length() > 0) && Intrinsics.areEqual(fatca_details_fragment.pan2, "null")) || (fatca_details_fragment.pan3.length() != 0 && !Intrinsics.areEqual(fatca_details_fragment.pan3, "null"))) {
                        if (StringUtils.equals(fatca_details_fragment.taxResidenceFlag, "Y", true)) {
                            fatca_details_fragment.validateTaxDetails(false, false, true);
                        } else {
                            fatca_details_fragment.validatePanEntry(false, false, true);
                        }
                    } else {
                        // Remaining case: pan2 holds a value and pan3 is empty or null. The second
                        // flag is set, and the same amountField text is stored in both birthCity1
                        // and birthCity2 before the field is cleared.
                        if (StringUtils.equals(fatca_details_fragment.taxResidenceFlag, "Y", true)) {
                            fatca_details_fragment.validateTaxDetails(false, true, false);
                        } else {
                            fatca_details_fragment.validatePanEntry(false, true, false);
                        }
                        InvestmentFormBinding2 investmentFormBinding23 = fatca_details_fragment.binding;
                        if (investmentFormBinding23 != null) {
                            fatca_details_fragment.birthCity1 = String.valueOf(investmentFormBinding23.amountField.getText());
                            InvestmentFormBinding2 investmentFormBinding24 = fatca_details_fragment.binding;
                            if (investmentFormBinding24 != null) {
                                fatca_details_fragment.birthCity2 = String.valueOf(investmentFormBinding24.amountField.getText());
                                InvestmentFormBinding2 investmentFormBinding25 = fatca_details_fragment.binding;
                                if (investmentFormBinding25 != null) {
                                    investmentFormBinding25.amountField.setText("");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    break;
                }
        }

    }
}
