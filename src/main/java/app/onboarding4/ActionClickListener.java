/*
 * Handles a click according to kind. Kind 0 treats the target as a NomineeFragment: it saves the
 * session and opens a date picker seeded from the fragment's pop-up date field. Any other kind
 * treats the target as a TransferHoldingActivity and forwards the click to its back handling. The
 * target must match the kind, because each branch casts it without checking.
 */
package app.onboarding4;

import android.content.Context;
import android.view.View;

import app.databinding.FormBinding4;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import lorvabex.client.activity.TransferHoldingActivity;

import java.text.SimpleDateFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; only 0 is special, and every other value takes the default
     * branch.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                NomineeFragment nomineeFragment = (NomineeFragment) target;
                SessionUtils.saveSession(nomineeFragment.requireActivity());
                Context context = nomineeFragment.requireContext();
                SimpleDateFormat simpleDateFormat = nomineeFragment.dateFormat;
                String maxDate = AppUtils2.formatAdultBirthLimit(simpleDateFormat);
                FormBinding4 formBinding4 = nomineeFragment.popUpBinding;
                if (formBinding4 == null) {
                    // popUpBinding must be set before the click, otherwise this throws
                    // UninitializedPropertyAccessException; the throw null after it never runs and
                    // only ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                String defaultDateText = String.valueOf(formBinding4.dateInput.getText());
                // An empty date field falls back to the same formatted limit used as the maximum,
                // so the picker opens on that bound instead of on no date.
                if (defaultDateText.length() == 0) {
                    defaultDateText = AppUtils2.formatAdultBirthLimit(simpleDateFormat);
                }
                AppUtils2.showDatePickerWithDefaults(context, null, maxDate, defaultDateText, simpleDateFormat, new SessionResultCallback(nomineeFragment, 0), 34);
                return;
            default:
                int unusedFlag = TransferHoldingActivity.DEFAULT_INDEX;
                ((TransferHoldingActivity) target).onBackPressed();
                return;
        }
    }
}
