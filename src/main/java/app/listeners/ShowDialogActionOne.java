package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import org.json.JSONObject;

import app.databinding.AbstractBankDetailBinding;

/**
 * "Edit" action of a bank row's options dialog. The row's entry becomes branchDetails and its
 * position selectedAccountType, so the next save through BankAccountClickListener updates it in
 * place; the form is filled from the entry.
 */
public final class ShowDialogActionOne implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BankAccountAdapter adapter;
    public final int position;

    public ShowDialogActionOne(AlertDialog dialog, BankAccountAdapter adapter, int position) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        BrokerAccountDetailsFragment fragment = adapter.fragment;
        JSONObject entry = (JSONObject) fragment.bankList.get(position);
        fragment.branchDetails = entry;
        fragment.selectedAccountType = position;
        fragment.bankName = entry.optString("bankName");
        fragment.defaultBankId = entry.optString("bankCode");
        fragment.accountType = entry.optString("accountType");
        AbstractBankDetailBinding binding = fragment.binding;
        binding.bankNameInput.setText(entry.optString("ifscCode"));
        binding.accountNumberInput.setText(entry.optString("accountNo"));
        binding.bankAutoComplete.setText(entry.optString("bankName"), false);
        binding.accountHolderInput.setText(entry.optString("branchName"));
        binding.ifscCodeInput.setText(entry.optString("bankAddr"));
    }
}
