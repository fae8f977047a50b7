/*
 * Click listener whose mode picks one of two unrelated actions on its target. Mode 0 opens a date
 * picker for an FdFormFragment's stateDropdown field. Any other mode handles the net banking radio
 * on a PaymentBottomSheet. The target is cast to the type the mode expects, so a mismatched mode
 * and target throw ClassCastException on the first click.
 */
package app.fd;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.BaseLoginFormBinding;
import app.payment.PaymentBottomSheet;
import app.util2.AppUtils2;
import app.util2.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateOrModeClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DateOrModeClickListener(int i, Object o) {
        this.mode = i;
        this.target = o;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FdFormFragment fragment = (FdFormFragment) this.target;
                TextInputLayout tilMaturityDate = fragment.getBinding().fieldLayout8;
                Intrinsics.checkNotNullExpressionValue(tilMaturityDate, "tilMaturityDate");
                // Clears any earlier error on fieldLayout8 before the picker opens, so a previous
                // "Required*" message from the submit check does not stay under the field.
                AppUtils2.clearError(tilMaturityDate);
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                // Seed text for the picker is the stateDropdown value when CommonUtils.isBlank
                // says it is not blank; otherwise it falls back to the categoryDropdown value.
                String text2 = (!CommonUtils.isBlank(fragment, fragment.getBinding().stateDropdown.getText().toString()) ? fragment.getBinding().stateDropdown : fragment.getBinding().categoryDropdown).getText().toString();
                String text = fragment.getBinding().categoryDropdown.getText().toString();
                // The chosen date comes back through SelectedDateCallback, which holds this
                // fragment.
                AppUtils2.showDatePickerWithDefaults(fragment.requireContext(), text, null, text2, sdf, new SelectedDateCallback(fragment), 36);
                return;
            default:
                PaymentBottomSheet sheet = (PaymentBottomSheet) this.target;
                BaseLoginFormBinding baseLoginFormBinding = sheet.binding;
                // binding is late-initialised on the sheet; reading it before it is set throws
                // instead of continuing with null.
                if (baseLoginFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Acts only while net banking is checked: UPI and NEFT are unchecked so that one
                // mode stays selected, then the sheet records "netBanking". An unchecked radio
                // makes the click do nothing.
                if (baseLoginFormBinding.netBankingRadio.isChecked()) {
                    BaseLoginFormBinding baseLoginFormBinding2 = sheet.binding;
                    if (baseLoginFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    baseLoginFormBinding2.upiRadio.setChecked(false);
                    BaseLoginFormBinding baseLoginFormBinding3 = sheet.binding;
                    if (baseLoginFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    baseLoginFormBinding3.neftRadio.setChecked(false);
                    sheet.selectPaymentMode("netBanking");
                    return;
                }
                return;
        }
    }
}
