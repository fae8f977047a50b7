package app.listeners;

import android.view.View;

/**
 * Edit icon of a filled nominee row: reopens the nominee dialog in "update" mode for that row.
 */
public final class EditNomineeClickListener implements View.OnClickListener {
    public final NomineeAdapter adapter;
    public final int position;

    public EditNomineeClickListener(NomineeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NomineeFragment.showNomineeDialog(adapter.fragment, position, "update");
    }
}
