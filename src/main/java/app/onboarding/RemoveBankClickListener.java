/*
 * Deletes one account from the fragment's list when clicked. After closing the dialog it shows the
 * entry form again and refreshes the adapter with the shortened list.
 */
package app.onboarding;

import android.app.AlertDialog;
import android.view.View;

import app.databinding.BankDetailFormBinding;

import java.util.ArrayList;

public final class RemoveBankClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BankAccountAdapter adapter;
    public final int position;

    public RemoveBankClickListener(AlertDialog alertDialog, BankAccountAdapter bankAccountAdapter, int i) {
        this.dialog = alertDialog;
        this.adapter = bankAccountAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        BankAccountAdapter bankAccountAdapter = this.adapter;
        // An empty list is left as it is. With entries present, the position must still be below
        // the size, or remove throws IndexOutOfBoundsException after the dialog is already gone.
        if (bankAccountAdapter.fragment.bankList.size() > 0) {
            BankStepPage bankDetailsFragment = bankAccountAdapter.fragment;
            BankDetailFormBinding bankDetailFormBinding = bankDetailsFragment.binding;
            bankDetailFormBinding.formLayout.setVisibility(0);
            ArrayList arrayList = bankDetailsFragment.bankList;
            arrayList.remove(this.position);
            bankAccountAdapter.replaceAccounts(arrayList);
        }
    }
}
