/*
 * Maps the bank proof document picked in the fragment's bank spinner to a numeric proof type code,
 * stored in BankDetailsFragment.proofTypeCode. Matching uses the selected text and ignores case.
 */
package app.onboarding5;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FormBaseBinding;
import app.databinding.FormBaseBinding2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DocumentTypeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final BankDetailsFragment fragment;

    public DocumentTypeSelectionListener(BankDetailsFragment bankDetailsFragment) {
        this.fragment = bankDetailsFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        BankDetailsFragment bankDetailsFragment = this.fragment;
        FormBaseBinding2 formBaseBinding = bankDetailsFragment.binding;
        if (formBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBaseBinding = null;
        }
        // The spinner's selected item text is used; the position and id arguments are ignored.
        String obj = formBaseBinding.bankSpinner.getSelectedItem().toString();
        // "Latest Bank Passbook" gives "14", the statement gives "15", "Cheque Copy" gives "77"
        // and "Bank Letter" gives "78". Text matching none of these, for example a heading item,
        // leaves proofTypeCode as it was.
        if (StringsKt.equals(obj, "Latest Bank Passbook", true)) {
            bankDetailsFragment.proofTypeCode = "14";
        } else if (StringsKt.equals(obj, "Latest Bank Account Statement", true)) {
            bankDetailsFragment.proofTypeCode = "15";
        } else if (StringsKt.equals(obj, "Cheque Copy", true)) {
            bankDetailsFragment.proofTypeCode = "77";
        } else if (StringsKt.equals(obj, "Bank Letter", true)) {
            bankDetailsFragment.proofTypeCode = "78";
        }
    }

    /**
     * Nothing is reset when the selection is cleared, so the last proof code is kept.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
