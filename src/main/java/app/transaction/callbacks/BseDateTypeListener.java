/*
 * Maps the checked option of a period-type RadioGroup to a string in the activity's periodType and
 * shows or hides the instalment and end-date layouts to match. The three known ids give
 * "end_date", "instalment" and "maxDate". Any other id changes nothing. At most one of the two
 * layouts is left visible after a handled selection.
 */
package app.transaction.callbacks;

import android.widget.RadioGroup;

import lorvabex.common.alltransactions.BseTransactionActivity;

import app.databinding.FormBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class BseDateTypeListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Holds the screen whose periodType and binding layouts are written; the listener keeps no
     * state of its own.
     */
    public final BseTransactionActivity activity;

    public BseDateTypeListener(final BseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        BseTransactionActivity bseTransactionActivity = this.activity;
        // end-date option
        if (i != R.id.radioButton3_932) {
            // instalment option
            if (i != R.id.radioInstallmentType) {
                // maximum-date option
                if (i != R.id.radioTwo_93b) {
                    // Any other id, including -1, which RadioGroup reports after clearCheck,
                    // leaves periodType and both layouts as they were.
                    int noSelection = BseTransactionActivity.NO_SELECTION;
                } else {
                    // A maximum date needs neither extra input, so both layouts are hidden (8 is
                    // View.GONE).
                    bseTransactionActivity.periodType = "maxDate";
                    FormBinding2 formBinding = bseTransactionActivity.binding;
                    if (formBinding != null) {
                        formBinding.installmentLayout.setVisibility(8);
                    } else {
                        // This throws when binding has not been assigned yet; periodType has
                        // already been changed by this point, so the field and the screen can
                        // disagree.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FormBinding2 formBinding2 = bseTransactionActivity.binding;
                    if (formBinding2 != null) {
                        formBinding2.endDateLayout.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                // Instalment mode shows the instalment layout (0 is View.VISIBLE) and hides the
                // end-date one.
                bseTransactionActivity.periodType = "instalment";
                FormBinding2 formBinding3 = bseTransactionActivity.binding;
                if (formBinding3 != null) {
                    formBinding3.installmentLayout.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FormBinding2 formBinding4 = bseTransactionActivity.binding;
                if (formBinding4 != null) {
                    formBinding4.endDateLayout.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            // End-date mode mirrors instalment mode: the end-date layout is shown and the
            // instalment layout is hidden.
            bseTransactionActivity.periodType = "end_date";
            FormBinding2 formBinding5 = bseTransactionActivity.binding;
            if (formBinding5 != null) {
                formBinding5.installmentLayout.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FormBinding2 formBinding6 = bseTransactionActivity.binding;
            if (formBinding6 != null) {
                formBinding6.endDateLayout.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
