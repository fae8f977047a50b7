/*
 * Handles three clicks chosen by mode: 0 picks between showValidationErrors and
 * validatePlaceOfBirth on the FatcaDetailsFragment, 1 presses back on DocSubmitActivity, and any
 * other value cancels a material date picker's dialog.
 */
package app.onboarding;

import android.app.Dialog;
import android.view.View;

import lorvabex.common.onboarding.DocSubmitActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import kotlin.text.StringsKt;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickListener2(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FatcaDetailsFragment fatcaDetailsFragment = (FatcaDetailsFragment) this.target;
                // Case-insensitive, so "y" also counts; a null hasOtherCountryRefs goes to
                // validatePlaceOfBirth.
                if (StringsKt.equals(fatcaDetailsFragment.hasOtherCountryRefs, "Y", true)) {
                    fatcaDetailsFragment.showValidationErrors();
                    return;
                } else {
                    fatcaDetailsFragment.validatePlaceOfBirth();
                    return;
                }
            case 1:
                int defaultInt = DocSubmitActivity.DEFAULT_INT;
                ((DocSubmitActivity) this.target).onBackPressed();
                return;
            default:
                // The picker's Cancel button.
                DatePickerDialog datePickerDialog2 = (DatePickerDialog) this.target;
                Dialog dialog = datePickerDialog2.getDialog();
                // getDialog() is null when no dialog has been created, and the click then does
                // nothing.
                if (dialog != null) {
                    dialog.cancel();
                    return;
                }
                return;
        }
    }
}
