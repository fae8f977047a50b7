/*
 * Removes one nominee from the fragment's adapter list at the position captured when the row was
 * bound. It then has the fragment update its add button and redraws the whole list.
 */
package app.onboarding4;

import android.view.View;

public final class NomineeRemoveListener implements View.OnClickListener {
    public final NomineeAdapter adapter;
    public final int position;

    public NomineeRemoveListener(NomineeAdapter nomineeAdapter, int i) {
        this.adapter = nomineeAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        NomineeAdapter adapter = this.adapter;
        NomineeAdapter nomineeAdapter = adapter.fragment.mNomineeAdapter;
        // ArrayList.remove by index throws if the position is past the end. Items after it shift
        // down one, and the full notify below rebinds every row with fresh positions.
        nomineeAdapter.items.remove(this.position);
        NomineeFragment fragment = adapter.fragment;
        fragment.updateAddButtonVisibility();
        NomineeAdapter refreshedAdapter = fragment.mNomineeAdapter;
        refreshedAdapter.notifyDataSetChanged();
    }
}
