/*
 * Opens one saved account for editing. After closing the dialog it marks the account object as an
 * update and records both the object and its position on the fragment. It then fills the
 * fragment's form fields from that object, which stays in the same slot of the list.
 */
package app.onboarding;

import android.app.AlertDialog;
import android.view.View;

import app.databinding.BankDetailFormBinding;

import java.util.ArrayList;

import org.json.JSONObject;

public final class EditBankClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BankAccountAdapter adapter;
    public final int position;

    public EditBankClickListener(AlertDialog alertDialog, BankAccountAdapter bankAccountAdapter, int i) {
        this.dialog = alertDialog;
        this.adapter = bankAccountAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        String optString;
        try {
            this.dialog.dismiss();
            // The cast needs every list entry to be a JSONObject; a position past the end throws
            // IndexOutOfBoundsException before any fragment state changes.
            Object obj = this.adapter.fragment.bankList.get(this.position);
            JSONObject jSONObject = (JSONObject) obj;
            BankStepPage bankDetailsFragment = this.adapter.fragment;
            bankDetailsFragment.responseJson = jSONObject;
            bankDetailsFragment.unusedCounter = this.position;
            jSONObject.put("updateObject", true);
            ArrayList arrayList = bankDetailsFragment.bankList;
            // Removing and re-adding the same object at the same index leaves the list's order and
            // size unchanged; the object already carries the updateObject flag set above.
            arrayList.remove(this.position);
            arrayList.add(this.position, jSONObject);
            BankDetailFormBinding bankDetailFormBinding = bankDetailsFragment.binding;
            bankDetailFormBinding.formLayout.setVisibility(0);
            bankDetailFormBinding = bankDetailsFragment.binding;
            // optString returns an empty string for a missing key, so an absent field clears the
            // matching input instead of failing.
            bankDetailFormBinding.ifscEdit.setText(jSONObject.optString("neftOrIfscCode"));
            bankDetailFormBinding = bankDetailsFragment.binding;
            bankDetailFormBinding.accountNoEdit.setText(jSONObject.optString("accountNo"));
            bankDetailFormBinding = bankDetailsFragment.binding;
            bankDetailFormBinding.bankNameEdit.setText(jSONObject.optString("bankName"));
            optString = jSONObject.optString("accountTypeLabel");
            // Only the exact text "Saving" selects the first spinner item; any other label,
            // including a missing one, selects the second.
            if (optString.equals("Saving")) {
                bankDetailFormBinding = bankDetailsFragment.binding;
                bankDetailFormBinding.accountTypeSpinner.setSelection(0);
            } else {
                bankDetailFormBinding = bankDetailsFragment.binding;
                bankDetailFormBinding.accountTypeSpinner.setSelection(1);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Lets checked exceptions from the JSON calls propagate unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
