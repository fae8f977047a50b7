/*
 * Opens the FD transaction filter bottom sheet. It reuses the sheet already attached to the child
 * fragment manager under "BottomSheetTxnFilterFD" or creates one with currentFragmentPosition 2.
 * Before that it disables the filter button and hides the badge for tab 1. Both paths set listMode
 * from toggleCheckBox and set skipHide to true.
 */
package app.fd;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.member.search.FilterDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TxnFilterClickListener implements View.OnClickListener {
    public final TransactionListFragment2 fragment;

    public TxnFilterClickListener(TransactionListFragment2 transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public final void onClick(View view) {
        TransactionListFragment2 fragment = this.fragment;
        // The button is disabled here and this listener never re-enables it, so it stays disabled
        // until other code turns it back on.
        fragment.getBinding().filterButton.setEnabled(false);
        InvestmentTabsFragment homeFragment = fragment.homeFragment;
        Intrinsics.checkNotNull(homeFragment);
        homeFragment.hideBadgeForTab(1);
        Fragment existingFragment = fragment.getChildFragmentManager().findFragmentByTag("BottomSheetTxnFilterFD");
        // A fragment under the tag that is not a FilterDialogFragment counts as absent, and a new
        // sheet is created.
        FilterDialogFragment filterDialogFragment = existingFragment instanceof FilterDialogFragment ? (FilterDialogFragment) existingFragment : null;
        if (filterDialogFragment != null) {
            boolean isChecked = fragment.getBinding().toggleCheckBox.isChecked();
            // listMode follows the checkbox: 1 when checked, 0 when not.
            if (isChecked) {
                filterDialogFragment.listMode = 1;
            } else {
                filterDialogFragment.listMode = 0;
            }
            filterDialogFragment.skipHide = true;
            // A reused sheet with a dialog is shown again, and the isShowing check below calls
            // show once more only if it is still not showing. If getDialog is null, requireDialog
            // on the next step throws IllegalStateException.
            if (filterDialogFragment.getDialog() != null) {
                filterDialogFragment.requireDialog().show();
            }
            if (!filterDialogFragment.requireDialog().isShowing()) {
                filterDialogFragment.requireDialog().show();
            }
            // updateTitle runs only on the reuse path, after listMode has been set.
            filterDialogFragment.updateTitle();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("currentFragmentPosition", 2);
        FilterDialogFragment filterDialogFragment2 = new FilterDialogFragment();
        filterDialogFragment2.setArguments(bundle);
        boolean isChecked2 = fragment.getBinding().toggleCheckBox.isChecked();
        if (isChecked2) {
            filterDialogFragment2.listMode = 1;
        } else {
            filterDialogFragment2.listMode = 0;
        }
        filterDialogFragment2.skipHide = true;
        // Showing under this tag is what lets the next click find the same sheet through
        // findFragmentByTag.
        filterDialogFragment2.show(fragment.getChildFragmentManager(), "BottomSheetTxnFilterFD");
    }
}
