/*
 * Click handler that forwards every click to FilterDialogFragment.resetFilters; it holds no other
 * state and ignores which view was clicked.
 */
package app.member.search;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    public final FilterDialogFragment fragment;

    public ResetClickListener(FilterDialogFragment filterDialogFragment) {
        this.fragment = filterDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.resetFilters();
    }
}
