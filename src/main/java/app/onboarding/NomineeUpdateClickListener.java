/*
 * Row click listener that opens the fragment's nominee dialog in "update" mode for the row
 * position captured when the listener was created.
 */
package app.onboarding;

import android.view.View;

public final class NomineeUpdateClickListener implements View.OnClickListener {
    public final NomineeAdapter adapterHolder;
    public final int position;

    public NomineeUpdateClickListener(NomineeAdapter nomineeAdapter, int i) {
        this.adapterHolder = nomineeAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        NomineeFragment.showNomineeDialog(this.adapterHolder.fragment, this.position, "update");
    }
}
