/*
 * Handles Remove in a nominee's dialog. It closes the dialog, deletes the entry at this position
 * from the fragment's list and passes the shortened list to the adapter's replaceNominees.
 */
package app.onboarding5;

import android.app.AlertDialog;
import android.view.View;

public final class NomineeRemoveListener implements View.OnClickListener {
    public final NomineeAdapter adapter;
    public final AlertDialog dialog;
    public final int position;

    public NomineeRemoveListener(AlertDialog dialog, NomineeAdapter adapter, int position) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The check only skips an empty list. position must still be below the current size, or
        // remove throws.
        if (this.adapter.fragment.nominees.size() > 0) {
            this.adapter.fragment.binding.cardContainer.setVisibility(0);
            this.adapter.fragment.nominees.remove(this.position);
            this.adapter.replaceNominees(this.adapter.fragment.nominees);
        }
    }
}
