/*
 * Click handler for an account dialog that opens the chosen account for editing. It closes the
 * dialog, sets highlight on the entry at position and clears it on the rest, then refreshes the
 * adapter. It then records that entry as the fragment's selection, marks it with updateObject and
 * copies its fields into the form. Checked exceptions from the JSON calls are rethrown by
 * sneakyThrow, so a failure part way leaves the form partly filled.
 */
package app.onboarding4;

import android.app.AlertDialog;
import android.view.View;

import app.databinding.BankDetailBinding;
import app.util2.SessionUtils;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/** Loads the selected account's values into the edit form. */
public final class EditAccountClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BankAccountAdapter adapter;
    public final int position;

    public EditAccountClickListener(AlertDialog alertDialog, BankAccountAdapter bankAccountAdapter, int i) {
        this.dialog = alertDialog;
        this.adapter = bankAccountAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            this.dialog.dismiss();
            BankAccountAdapter bankAccountAdapter = this.adapter;
            int size = bankAccountAdapter.fragment.accountList.size();
            int i = this.position;
            BankDetailsFragment bankDetailsFragment = bankAccountAdapter.fragment;
            // Sets highlight to "Y" only for index i and "N" elsewhere; for i = 2 in a list of
            // three, entries 0 and 1 get "N".
            for (int i2 = 0; i2 < size; i2++) {
                Object item = bankDetailsFragment.accountList.get(i2);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                JSONObject jSONObject2 = (JSONObject) item;
                if (i2 == i) {
                    jSONObject2.put("highlight", "Y");
                } else {
                    jSONObject2.put("highlight", "N");
                }
            }
            // The adapter refresh happens once, after every highlight flag is written and before
            // the form is filled.
            bankAccountAdapter.updateList(bankDetailsFragment.accountList);
            ArrayList arrayList = bankDetailsFragment.accountList;
            Object selectedItem = arrayList.get(i);
            Intrinsics.checkNotNullExpressionValue(selectedItem, "get(...)");
            JSONObject jSONObject4 = (JSONObject) selectedItem;
            // bankSelected, selectedUser and selectedIndex together record which list entry the
            // form is now showing.
            bankDetailsFragment.bankSelected = true;
            bankDetailsFragment.selectedUser = jSONObject4;
            bankDetailsFragment.selectedIndex = i;
            jSONObject4.put("updateObject", true);
            // Removing and re-adding the same object at index i leaves the list's order and
            // contents as they were.
            arrayList.remove(i);
            arrayList.add(i, jSONObject4);
            ((BankDetailBinding) bankDetailsFragment.getBinding()).contentLayout.setVisibility(0);
            String localizedMessage = bankDetailsFragment.getString(2131954605);
            ((BankDetailBinding) bankDetailsFragment.getBinding()).titleText.setText(localizedMessage);
            String optString = jSONObject4.optString("ifscCode");
            ((BankDetailBinding) bankDetailsFragment.getBinding()).ifscInput.setText(optString);
            String optString2 = jSONObject4.optString("accNo");
            ((BankDetailBinding) bankDetailsFragment.getBinding()).accountNumberInput.setText(optString2);
            String optString3 = jSONObject4.optString("bankName");
            ((BankDetailBinding) bankDetailsFragment.getBinding()).dropdownField.setText(optString3, false);
            String optString4 = jSONObject4.optString("bankName");
            Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
            // bankCode takes the bankName value, the same text placed in dropdownField just above.
            bankDetailsFragment.bankCode = optString4;
            String optString5 = jSONObject4.optString("micrCode");
            ((BankDetailBinding) bankDetailsFragment.getBinding()).nameInput.setText(optString5);
            // Account type "SB" selects spinner item 0; any other or missing value selects item 1.
            if (jSONObject4.optString("accType").equals("SB")) {
                ((BankDetailBinding) bankDetailsFragment.getBinding()).accountTypeSpinner.setSelection(0);
            } else {
                ((BankDetailBinding) bankDetailsFragment.getBinding()).accountTypeSpinner.setSelection(1);
            }
            // indexOf returns -1 when the proof value is not found in SessionUtils.proofTypes, and
            // that value goes to setSelection as it is.
            int u = ArraysKt.indexOf(SessionUtils.proofTypes, jSONObject4.optString("proof"));
            ((BankDetailBinding) bankDetailsFragment.getBinding()).bankSpinner.setSelection(u);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions without wrapping them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
