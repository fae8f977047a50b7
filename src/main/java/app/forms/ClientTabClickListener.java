/*
 * Switches the note list to the client tab (mode 0). It first recolours the tabs. When arriving
 * from another mode, it clears the query, the search box and the result views, and posts a reset
 * filter to the shared view model. It refetches notes only when a query is still set, which
 * happens only when the tab was already mode 0.
 */
package app.forms;

import android.view.View;
import android.widget.TextView;

import app.databinding.ClientFilterLayoutBinding;

import clientsearch.FilterViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ClientTabClickListener implements View.OnClickListener {
    public final NoteListFragment fragment;

    public ClientTabClickListener(NoteListFragment noteListFragment) {
        this.fragment = noteListFragment;
    }

    @Override
    public final void onClick(View view) {
        NoteListFragment noteListFragment = this.fragment;
        TextView textView = ((ClientFilterLayoutBinding) noteListFragment.getBinding()).tvClient;
        Intrinsics.checkNotNullExpressionValue(textView, "tvClient");
        // Runs on every click, even when the client tab is already active.
        noteListFragment.updateTabColors(textView);
        // Leaving another mode drops its query, so a term typed for another tab never reaches the
        // client search.
        if (noteListFragment.mode != 0) {
            noteListFragment.searchQuery = "";
            ((ClientFilterLayoutBinding) noteListFragment.getBinding()).searchView.setSearchText("");
            ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsList.setVisibility(8);
            ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsCount.setVisibility(8);
            FilterViewModel filterViewModel = noteListFragment.sharedViewModel;
            if (filterViewModel != null) {
                // Posting -1 with an empty text resets the filter state that other observers of
                // sharedViewModel read.
                filterViewModel.postFilter(-1, "");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                throw null;
            }
        }
        // After a switch from another mode the query is now empty, so nothing is fetched. Clicking
        // the active tab with "abc" entered resets paging and fetches again.
        if (!Intrinsics.areEqual((Object) noteListFragment.searchQuery, (Object) "")) {
            noteListFragment.isRefreshing = false;
            noteListFragment.pagingDone = false;
            noteListFragment.fetchNotes();
        }
        // Set last, so the mode != 0 test above still sees the previous tab.
        noteListFragment.mode = 0;
    }
}
