/*
 * Asks the nominee fragment to handle an "update" action for the row position captured when
 * NomineeAdapter bound that row.
 */
package app.onboarding4;

import android.view.View;

public final class UpdateClickListener implements View.OnClickListener {
    public final NomineeAdapter adapter;
    public final int position;

    public UpdateClickListener(NomineeAdapter nomineeAdapter, int i) {
        this.adapter = nomineeAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.fragment.handleNomineeAction(this.position, "update");
    }
}
