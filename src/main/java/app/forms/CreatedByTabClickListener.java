/*
 * Switches the note list to the created-by tab (mode 3). It recolours the tabs and hides the
 * result list and count. It clears the query only when coming from another mode, then posts mode 3
 * with the trimmed query to the shared view model.
 */
package app.forms;

import android.view.View;
import android.widget.TextView;

import app.databinding.ClientFilterLayoutBinding;

import clientsearch.FilterViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CreatedByTabClickListener implements View.OnClickListener {
    public final NoteListFragment fragment;

    public CreatedByTabClickListener(NoteListFragment noteListFragment) {
        this.fragment = noteListFragment;
    }

    @Override
    public final void onClick(View view) {
        NoteListFragment noteListFragment = this.fragment;
        TextView textView = ((ClientFilterLayoutBinding) noteListFragment.getBinding()).tvCreatedBy;
        Intrinsics.checkNotNullExpressionValue(textView, "tvCreatedBy");
        // The results are hidden on every click, so stale rows from the previous tab never stay on
        // screen.
        noteListFragment.updateTabColors(textView);
        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsList.setVisibility(8);
        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsCount.setVisibility(8);
        // Re-clicking the active tab keeps the typed query, while switching tabs clears it.
        if (noteListFragment.mode != 3) {
            noteListFragment.searchQuery = "";
            ((ClientFilterLayoutBinding) noteListFragment.getBinding()).searchView.setSearchText("");
        }
        noteListFragment.mode = 3;
        FilterViewModel filterViewModel = noteListFragment.sharedViewModel;
        if (filterViewModel != null) {
            // Trimming means a query of "  Ann " is posted as "Ann". After a tab switch the posted
            // text is empty.
            filterViewModel.postFilter(3, StringsKt.trim(noteListFragment.searchQuery).toString());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }
    }
}
