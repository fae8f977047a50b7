/*
 * Closes the transaction filter bottom sheet if one is held under the tag BottomSheetTxnFilterSB
 * in the child fragment manager. Because it runs later as a Runnable, it first checks isAdded,
 * since the child fragment manager is only usable while the fragment is attached.
 */
package app.fd;

import androidx.fragment.app.Fragment;

import app.member.search.FilterDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissFilterSheetTask implements Runnable {
    public final TransactionListFragment fragment;

    public DismissFilterSheetTask(TransactionListFragment transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public final void run() {
        FilterDialogFragment filterDialogFragment;

        // No lookup happens unless isAdded() returns true.
        if (fragment.isAdded()) {
            Fragment existing = fragment.getChildFragmentManager().findFragmentByTag("BottomSheetTxnFilterSB");
            // A fragment of another type under that tag, or no fragment at all, leaves nothing to
            // dismiss.
            if (existing instanceof FilterDialogFragment) {
                filterDialogFragment = (FilterDialogFragment) existing;
            } else {
                filterDialogFragment = null;
            }
            BottomSheetDialog filterDialog = null;
            if (filterDialogFragment != null) {
                filterDialog = filterDialogFragment.getFilterDialog();
            }

            // The fragment can exist before its dialog is built, so a null dialog is skipped
            // rather than dismissed.
            if (filterDialog != null) {
                BottomSheetDialog dialog = filterDialogFragment.getFilterDialog();
                dialog.dismiss();
            }
        }
    }
}
