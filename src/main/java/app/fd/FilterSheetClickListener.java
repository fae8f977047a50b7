/*
 * Opens the transaction filter bottom sheet from the list's filter button. It disables the button
 * and hides the badge on tab 1 of the parent tabs fragment. It then reshows a FilterDialogFragment
 * already held under tag BottomSheetTxnFilterSB, or creates one with currentFragmentPosition 1 and
 * shows it under that tag; both paths set skipHide to true.
 */
package app.fd;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.member.search.FilterDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSheetClickListener implements View.OnClickListener {
    public final TransactionListFragment fragment;

    public FilterSheetClickListener(TransactionListFragment transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public final void onClick(View view) {
        // Nothing in this listener enables the button again, so it stays disabled after the click.
        fragment.getBinding().filterButton.setEnabled(false);
        InvestmentTabsFragment investmentTabsFragment = fragment.homeFragment;
        // homeFragment must be set; a null value throws here before the sheet is touched.
        Intrinsics.checkNotNull(investmentTabsFragment);
        investmentTabsFragment.hideBadgeForTab(1);
        Fragment existing = fragment.getChildFragmentManager().findFragmentByTag("BottomSheetTxnFilterSB");
        FilterDialogFragment filterDialogFragment;
        if (existing instanceof FilterDialogFragment) {
            filterDialogFragment = (FilterDialogFragment) existing;
        } else {
            filterDialogFragment = null;
        }
        if (filterDialogFragment != null) {
            filterDialogFragment.skipHide = true;
            if (filterDialogFragment.dialog != null) {
                filterDialogFragment.getFilterDialog().show();
            }
            // Covers a fragment whose dialog exists but is not on screen, so the same sheet is
            // shown again rather than recreated.
            if (!filterDialogFragment.getFilterDialog().isShowing()) {
                filterDialogFragment.getFilterDialog().show();
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("currentFragmentPosition", 1);
            FilterDialogFragment filterDialogFragment2 = new FilterDialogFragment();
            filterDialogFragment2.setArguments(bundle);
            filterDialogFragment2.skipHide = true;
            // Keeping the same tag lets later clicks and DismissFilterSheetTask find this instance
            // instead of adding a second sheet.
            filterDialogFragment2.show(fragment.getChildFragmentManager(), "BottomSheetTxnFilterSB");
        }
    }
}
