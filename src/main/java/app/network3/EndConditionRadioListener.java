/*
 * Maps the end-condition radio group to the fragment's endDateMode string and sets two parts of
 * the UI to match: the instalment view and whatever updateUccVisibility controls. Until-cancel
 * hides both. End-date hides the instalment view and passes true. Instalment shows the instalment
 * view and passes false. The binding must exist before any of these buttons is checked. Any other
 * id changes nothing.
 */
package app.network3;

import android.widget.RadioGroup;

import app.databinding.DateFieldBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EndConditionRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final StpFragment fragment;

    public EndConditionRadioListener(StpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        StpFragment stpFragment = fragment;
        switch (checkedId) {
            case R.id.radioButton41:
                stpFragment.endDateMode = "untill_cancel";
                DateFieldBinding binding = stpFragment.binding;
                if (binding != null) {
                    // 8 is View.GONE. The 0 used in the instalment case is View.VISIBLE.
                    binding.instalmentView.setVisibility(8);
                    stpFragment.updateUccVisibility(false);
                    return;
                } else {
                    // Reached only when binding is null, and endDateMode has already been changed
                    // by then.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case R.id.radioButton3_932:
                stpFragment.endDateMode = "end_date";
                DateFieldBinding binding2 = stpFragment.binding;
                if (binding2 != null) {
                    binding2.instalmentView.setVisibility(8);
                    stpFragment.updateUccVisibility(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case R.id.radioInstallmentType:
                stpFragment.endDateMode = "instalment";
                DateFieldBinding binding3 = stpFragment.binding;
                if (binding3 != null) {
                    binding3.instalmentView.setVisibility(0);
                    stpFragment.updateUccVisibility(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                return;
        }
    }
}
