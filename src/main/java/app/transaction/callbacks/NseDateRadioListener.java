/*
 * Listens to the period radio group of the NSE transaction screen, stores the chosen period in
 * periodType and shows the end-date field only for the end-date option.
 */
package app.transaction.callbacks;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.DualIncludeBinding;

import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the end-date field only while the end-date option is checked.
 */
public final class NseDateRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final NseTransactionActivity activity;

    public NseDateRadioListener(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        NseTransactionActivity activity = this.activity;
        if (checkedId == R.id.endDateRadioButton) {
            // The stored strings are 'end_date' and 'maxDate'; any other checked id, such as -1
            // when the group is cleared, changes neither the field nor periodType.
            activity.periodType = "end_date";
            DualIncludeBinding dualIncludeBinding = activity.binding;
            if (dualIncludeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dualIncludeBinding.topPanel.endDateLayout.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.maxDateRadioButton) {
            activity.periodType = "maxDate";
            DualIncludeBinding dualIncludeBinding2 = activity.binding;
            if (dualIncludeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // GONE is used rather than INVISIBLE, so the hidden end-date field takes no layout
            // space.
            dualIncludeBinding2.topPanel.endDateLayout.setVisibility(View.GONE);
        }
    }
}
