package app.onboarding4;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import app.databinding.BankDetailBinding;
import app.util2.SessionUtils;

/**
 * Bank name dropdown of {@link BankDetailsFragment}: keeps the picked name as bankCode (the submit
 * checks it against the bank list) and the master's code at the same index as productCode (sent
 * as the account's "bankCode").
 */
public final class BankNameItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayList<Object> bankNames;
    public final BankDetailsFragment fragment;

    public BankNameItemClickListener(ArrayList<Object> bankNames, BankDetailsFragment fragment) {
        this.bankNames = bankNames;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String selected = String.valueOf(parent.getItemAtPosition(position));
        BankDetailsFragment fragment = this.fragment;
        // The name is matched, not the position, because the dropdown filters its rows.
        int index = bankNames.indexOf(selected);
        if (index >= 0) {
            fragment.bankCode = selected;
            String[] codes = fragment.mBankCodeArray;
            if (codes != null && index < codes.length && codes[index] != null) {
                fragment.productCode = codes[index];
            }
        }
        SessionUtils.hideKeyboard(fragment.requireActivity());
        ((BankDetailBinding) fragment.getBinding()).dropdownField.clearFocus();
    }
}
