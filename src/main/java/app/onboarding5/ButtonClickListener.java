/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 closes an
 * IncompleteProfileNse2BseMfuActivity through its back handling, and any other kind opens a date
 * picker for an FdFormFragment's allotment form. The target must match the kind, because each
 * branch casts it to its own type, and a mismatch throws ClassCastException.
 */
package app.onboarding5;

import android.view.View;

import app.databinding.AllotmentFormBinding;

import app.fd.FdFormFragment;

import app.order.DatePickerCallback;

import app.util2.AppUtils2;
import app.util2.CommonUtils;

import com.google.android.material.textfield.TextInputLayout;

import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        // Only 0 is matched, so every other value, negative ones included, goes to the fragment
        // branch.
        switch (this.kind) {
            case 0:
                IncompleteProfileNse2BseMfuActivity activity = (IncompleteProfileNse2BseMfuActivity) this.target;
                int defaultMode = IncompleteProfileNse2BseMfuActivity.DEFAULT_MODE;
                activity.onBackPressed();
                break;
            default:
                FdFormFragment fragment = (FdFormFragment) this.target;

                TextInputLayout textInputLayout = ((AllotmentFormBinding) fragment.getBinding()).fieldLayout1;
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilAllotmentDate");
                // Clears any earlier error on the allotment date field before the picker opens.
                AppUtils2.clearError(textInputLayout);

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                // The state dropdown's text is passed only when CommonUtils.isBlank reports it as
                // not blank; otherwise null is passed.
                String minusYear = CommonUtils.isBlank(fragment, ((AllotmentFormBinding) fragment.getBinding()).stateDropdown.getText().toString()) ? null : ((AllotmentFormBinding) fragment.getBinding()).stateDropdown.getText().toString();

                AppUtils2.showDatePickerWithDefaults(fragment.requireContext(), null, minusYear, AppUtils2.formatToday(simpleDateFormat), simpleDateFormat, new DatePickerCallback(1, fragment), 34);
                break;
        }
    }
}
