/*
 * Handles two clicks chosen by mode: 0 presses back on the onboarding activity, and any other
 * value moves the note list fragment to its labels tab. On the labels tab, coming from another
 * mode resets the search, and a query kept while already in mode 2 triggers a fresh client fetch.
 * Mode is then set to 2.
 */
package app.onboarding;

import android.view.View;
import android.widget.TextView;

import app.databinding.ClientFilterLayoutBinding;
import app.forms.NoteListFragment;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackOrSearchClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; target must be of the matching type or the cast throws.
     */
    public final int mode;
    public final Object target;

    public BackOrSearchClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Object target = this.target;
        switch (i) {
            case 0:
                int stepNone = BrokerBseOnBoardingActivity.STEP_NONE;
                ((BrokerBseOnBoardingActivity) target).onBackPressed();
                return;
            default:
                NoteListFragment noteListFragment = (NoteListFragment) target;
                TextView tvLabels = ((ClientFilterLayoutBinding) noteListFragment.getBinding()).tvLabels;
                Intrinsics.checkNotNullExpressionValue(tvLabels, "tvLabels");
                noteListFragment.updateTabColors(tvLabels);
                // When coming from another mode, clear the query and the search box, and hide the
                // tabs and results (8 is View.GONE).
                if (noteListFragment.mode != 2) {
                    noteListFragment.searchQuery = "";
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).searchView.setSearchText("");
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).tabLayout.setVisibility(8);
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsView.setVisibility(8);
                }
                // This is true only when the fragment was already in mode 2 with a query. Both
                // flags are reset before fetchClients.
                if (!Intrinsics.areEqual(noteListFragment.searchQuery, "")) {
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).chipGroup.setVisibility(8);
                    noteListFragment.isRefreshing = false;
                    noteListFragment.pagingDone = false;
                    noteListFragment.fetchClients();
                }
                noteListFragment.mode = 2;
                return;
        }
    }
}
