/*
 * Opens the nominee dialog in "add" mode for one row when it is clicked, passing the holder's
 * fragment, cast to NomineeFragment, and the row position.
 */
package app.listeners;

import android.view.View;

public final class AddNomineeClickListener implements View.OnClickListener {
    public final FragmentHolder adapter;

    public final int position;

    public AddNomineeClickListener(FragmentHolder adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NomineeFragment.showNomineeDialog((NomineeFragment) this.adapter.fragment, this.position, "add");
    }
}
