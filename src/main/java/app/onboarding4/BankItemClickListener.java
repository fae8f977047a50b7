/*
 * Records which row of a nominee relation list the user picked by storing the clicked position on
 * the fragment.
 */
package app.onboarding4;

import android.view.View;
import android.widget.AdapterView;

public final class BankItemClickListener implements AdapterView.OnItemClickListener {
    public final NomineeFragment fragment;

    public BankItemClickListener(NomineeFragment nomineeFragment) {
        super();
        this.fragment = nomineeFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The position is the zero-based adapter index; the view and the row id are ignored.
        this.fragment.nomineeRelationIndex = i;
    }
}
