/*
 * Carries out a delayed search for the note list on the UI thread. While the list is refreshing or
 * paging is done, it only hides the list and clears pagingDone; otherwise it stores the query,
 * resets to page 1, scrolls to the top and dispatches on the fragment's mode.
 */
package app.forms;

import app.databinding.ClientFilterLayoutBinding;

import clientsearch.FilterViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRunnable implements Runnable {
    public final NoteListFragment fragment;
    public final String query;

    public SearchRunnable(NoteListFragment noteListFragment, String query) {
        this.fragment = noteListFragment;
        this.query = query;
    }

    @Override
    public final void run() {
        NoteListFragment noteListFragment = this.fragment;
        String str = this.query;
        // This path drops the query entirely, so the following search finds pagingDone cleared and
        // runs normally.
        if (noteListFragment.isRefreshing || noteListFragment.pagingDone) {
            ((ClientFilterLayoutBinding) noteListFragment.getBinding()).recyclerView.setVisibility(8);
            ((ClientFilterLayoutBinding) noteListFragment.getBinding()).listContainer.setVisibility(8);
            noteListFragment.pagingDone = false;
            return;
        }
        // A null query throws here before any fragment state changes.
        Intrinsics.checkNotNull(str);
        noteListFragment.searchQuery = str;
        noteListFragment.currentPage = 1;
        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).recyclerView.smoothScrollToPosition(0);
        // Modes 0 and 2 fetch notes or clients for a non-empty query and clear the filter for an
        // empty one, modes 1 and 3 always search by name or by client, and any other mode stops
        // after the reset above.
        int i = noteListFragment.mode;
        if (i == 0) {
            // Only an exactly empty string counts as empty; a query of a single space still
            // fetches.
            if (!str.equals("")) {
                noteListFragment.fetchNotes();
                return;
            }
            FilterViewModel filterViewModel = noteListFragment.sharedViewModel;
            if (filterViewModel != null) {
                // Posting -1 with empty text and hiding the list means clearing the search box
                // empties the results instead of fetching them.
                filterViewModel.postFilter(-1, "");
                ((ClientFilterLayoutBinding) noteListFragment.getBinding()).recyclerView.setVisibility(8);
                ((ClientFilterLayoutBinding) noteListFragment.getBinding()).listContainer.setVisibility(8);
                noteListFragment.pagingDone = false;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        } else if (i == 1) {
            noteListFragment.searchByName();
        } else if (i == 2) {
            if (!str.equals("")) {
                noteListFragment.fetchClients();
                return;
            }
            FilterViewModel filterViewModel2 = noteListFragment.sharedViewModel;
            if (filterViewModel2 != null) {
                filterViewModel2.postFilter(-1, "");
                ((ClientFilterLayoutBinding) noteListFragment.getBinding()).recyclerView.setVisibility(8);
                ((ClientFilterLayoutBinding) noteListFragment.getBinding()).listContainer.setVisibility(8);
                noteListFragment.pagingDone = false;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        } else if (i == 3) {
            noteListFragment.searchByClient();
        }
    }
}
