/*
 * Radio-group listener shared by two screens and chosen by the type given at construction. Type 0
 * treats the host as Nse2TransactionActivity: it sets endType and switches the min/max hint and
 * the mandate section to match. Any other type treats the host as DoKycForm and sets its
 * applicationType. Checked ids not listed leave the host unchanged.
 */
package app.transaction.callbacks;

import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.FormBinding2;

import lorvabex.common.alltransactions.Nse2TransactionActivity;
import lorvabex.common.checkkyc.DoKycForm;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final AppCompatActivity host;
    /**
     * 0 selects the Nse2TransactionActivity handling and every other value selects DoKycForm, so
     * the host must be of the matching class or the cast throws ClassCastException.
     */
    public final int type;

    public RadioCheckListener(AppCompatActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.type) {
            case 0:
                Nse2TransactionActivity activity = (Nse2TransactionActivity) this.host;
                switch (checkedId) {
                    case 2131364146:
                        // "end_date" shows the mandate section and hides the min/max hint.
                        activity.endType = "end_date";
                        FormBinding2 binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.minMaxHintText.setVisibility(8);
                        FormBinding2 binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.mandateLl.setVisibility(0);
                        break;
                    case 2131364152:
                        // "instalment" is the only choice that shows the min/max hint; it hides
                        // the mandate section.
                        activity.endType = "instalment";
                        FormBinding2 binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.minMaxHintText.setVisibility(0);
                        FormBinding2 binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.mandateLl.setVisibility(8);
                        break;
                    case 2131364155:
                        // "maxDate" hides both the hint and the mandate section.
                        activity.endType = "maxDate";
                        FormBinding2 binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.minMaxHintText.setVisibility(8);
                        FormBinding2 binding6 = activity.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding6.mandateLl.setVisibility(8);
                        break;
                    default:
                        int i3 = Nse2TransactionActivity.REQUEST_CODE;
                        break;
                }
                // Without this return, control would fall into the default case and cast the
                // Nse2TransactionActivity host to DoKycForm.
                return;
            default:
                DoKycForm doKycForm = (DoKycForm) this.host;
                switch (checkedId) {
                    case 2131364114:
                        // One id sets "modify" and the other sets "new"; any other id keeps the
                        // previous applicationType.
                        doKycForm.applicationType = "modify";
                        break;
                    case 2131364115:
                        doKycForm.applicationType = "new";
                        break;
                    default:
                        int i10 = DoKycForm.defaultValue;
                        break;
                }
                return;
        }
    }
}
