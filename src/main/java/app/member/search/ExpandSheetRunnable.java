/*
 * Runnable that fully expands the fragment's bottom sheet. The behavior field must be set before
 * run is called, because checkNotNull throws a NullPointerException when it is null.
 */
package app.member.search;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandSheetRunnable implements Runnable {
    public final FilterDialogFragment fragment;

    public ExpandSheetRunnable(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BottomSheetBehavior<?> bottomSheetBehavior = fragment.bottomSheetBehavior;
        Intrinsics.checkNotNull(bottomSheetBehavior);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
