/*
 * Copies one saved bank account into the account-details form when its row is clicked in a chooser
 * dialog. The click closes the dialog and reads the JSONObject at the stored position from the
 * fragment's bankList. It records the account and the position on the fragment, then fills three
 * text fields and sets two spinners from the account's keys. Every binding read goes through the
 * fragment, so the fragment's view must exist when the click arrives.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AbstractBankDetailBinding;

import java.util.ArrayList;

import org.json.JSONObject;

public final class BankAccountSelectListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BankAccountAdapter adapter;
    /**
     * Index into the fragment's bankList, captured when the row was built; if the list has shrunk
     * since, get throws an index error.
     */
    public final int position;

    public BankAccountSelectListener(AlertDialog dialog, BankAccountAdapter adapter, int position) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        BankAccountAdapter adapter = this.adapter;
        ArrayList bankList = adapter.fragment.bankList;
        int position = this.position;
        Object item = bankList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        JSONObject account = (JSONObject) item;
        BrokerAccountDetailsFragment fragment = adapter.fragment;
        fragment.branchDetails = account;
        fragment.selectedAccountType = position;
        AbstractBankDetailBinding binding;
        // neftOrIfscCode takes precedence, and ifscCode is used only when that key is absent;
        // either value goes into bankNameInput.
        if (account.has("neftOrIfscCode")) {
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.bankNameInput.setText(account.optString("neftOrIfscCode"));
        } else {
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.bankNameInput.setText(account.optString("ifscCode"));
        }
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.accountNumberInput.setText(account.optString("accountNo"));
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AutoCompleteTextView bankAutoComplete = binding.bankAutoComplete;
        // Passing false as the filter flag sets the text without running the dropdown's filtering,
        // so no suggestion list opens.
        bankAutoComplete.setText(account.optString("bankName"), false);
        // optString yields an empty string for a missing key, so an account with no accountType
        // lands on spinner index 1, as does any value other than SB.
        if (account.optString("accountType").equals("SB")) {
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.branchSpinner.setSelection(0);
        } else {
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.branchSpinner.setSelection(1);
        }
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A missing accountRelation gives an empty string, which matches neither letter and falls
        // through to index 2.
        String optString = account.optString("accountRelation");
        // "G" -> 0, "M" -> 1, anything else -> 2
        int i2 = !Intrinsics.areEqual(optString, "G") ? Intrinsics.areEqual(optString, "M") ? 1 : 2 : 0;
        binding.accountTypeSpinner.setSelection(i2);
    }
}
