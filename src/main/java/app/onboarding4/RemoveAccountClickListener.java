/*
 * Click handler for an account dialog. It closes the dialog and, when the fragment's accountList
 * is not empty, shows contentLayout, removes the entry at position and hands the same list to the
 * adapter.
 */
package app.onboarding4;

import android.app.AlertDialog;
import android.view.View;

import app.databinding.BankDetailBinding;

import java.util.ArrayList;

/** Removes the chosen account from the list and shows the form section. */
public final class RemoveAccountClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BankAccountAdapter adapter;
    public final int position;

    public RemoveAccountClickListener(AlertDialog alertDialog, BankAccountAdapter bankAccountAdapter, int i) {
        this.dialog = alertDialog;
        this.adapter = bankAccountAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        BankAccountAdapter bankAccountAdapter = this.adapter;
        // An empty list skips everything after the dismissal, including making contentLayout
        // visible.
        if (bankAccountAdapter.fragment.accountList.size() > 0) {
            BankDetailsFragment bankDetailsFragment = bankAccountAdapter.fragment;
            ((BankDetailBinding) bankDetailsFragment.getBinding()).contentLayout.setVisibility(0);
            ArrayList arrayList = bankDetailsFragment.accountList;
            // remove receives an int here, so it removes by index rather than by object equality.
            arrayList.remove(this.position);
            bankAccountAdapter.updateList(arrayList);
        }
    }
}
