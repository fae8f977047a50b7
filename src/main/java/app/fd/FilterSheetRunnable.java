/*
 * A single Runnable type that serves two posted tasks, selected by the kind code given at
 * construction.
 */
package app.fd;

import androidx.fragment.app.Fragment;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.member.search.FilterDialogFragment;
import app.fd.TransactionListFragment2;

public final class FilterSheetRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 means target is a TransactionList fragment, and any other
     * value means target is a CarouselLayoutManager.
     */
    public final int kind;
    public final Object target;

    public FilterSheetRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                // Closes the FD transaction filter sheet if it is showing
                Fragment fragment = ((TransactionListFragment2) target).getChildFragmentManager().findFragmentByTag("BottomSheetTxnFilterFD");
                FilterDialogFragment filterDialogFragment = fragment instanceof FilterDialogFragment ? (FilterDialogFragment) fragment : null;
                // Dismisses the sheet only when a FilterDialogFragment is attached under that tag
                // and its dialog exists. Otherwise nothing happens, so running this when no sheet
                // is open is harmless.
                if ((filterDialogFragment != null ? filterDialogFragment.getFilterDialog() : null) != null && filterDialogFragment != null) {
                    filterDialogFragment.getFilterDialog().dismiss();
                }
                return;
            default:
                ((CarouselLayoutManager) target).requestLayout();
                return;
        }
    }
}
