package app.onboarding;

import android.app.Dialog;
import android.view.View;

import lorvabex.common.onboarding.DocSubmitActivity;
import datepicker.DatePickerDialog2;

import java.text.SimpleDateFormat;
import kotlin.text.StringsKt;

/**
 * Mode 0 runs the same FATCA validation choice as DocSubmitClickListener2. Mode 1 goes back on
 * DocSubmitActivity, and any other mode cancels a DatePickerDialog2.
 */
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
                SimpleDateFormat dateFormat = DatePickerDialog2.DATE_FORMAT;
                DatePickerDialog2 datePickerDialog2 = (DatePickerDialog2) this.target;
                // prepareDialog runs even on cancel. If no dialog exists, that call is the click's
                // only effect.
                datePickerDialog2.prepareDialog();
                Dialog dialog = datePickerDialog2.dialog;
                if (dialog != null) {
                    dialog.cancel();
                    return;
                }
                return;
        }
    }
}
