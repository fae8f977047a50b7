/*
 * A click handler for a nominee row that reopens the nominee dialog in update mode for that row.
 * It goes through the adapter's activity reference and does nothing when that reference is null.
 */
package app.profile;

import android.view.View;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

public final class NomineeEditClickListener implements View.OnClickListener {
    public final NomineeListAdapter owner;
    public final int position;

    public NomineeEditClickListener(NomineeListAdapter nomineeListAdapter, int position) {
        this.owner = nomineeListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NomineeListAdapter nomineeListAdapter = this.owner;
        UpdateNomineeBseActivity updateNomineeBseActivity = nomineeListAdapter.activity;
        if (updateNomineeBseActivity == null) {
            updateNomineeBseActivity = null;
        }
        if (updateNomineeBseActivity != null) {
            // position was fixed when this listener was created, so it names the row as it stood
            // at that moment.
            updateNomineeBseActivity.showNomineeDialog(this.position, "update");
        }
    }
}
