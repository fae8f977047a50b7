/*
 * Posts the note list's current search text, trimmed of surrounding whitespace, to the shared
 * filter view model with the value 1, so "  abc " is posted as "abc". ShowSearchTask runs it on
 * the UI thread, and an unset sharedViewModel throws an uninitialised-property error.
 */
package app.forms;

import clientsearch.FilterViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchQueryRunnable implements Runnable {
    public final NoteListFragment fragment;

    public SearchQueryRunnable(NoteListFragment noteListFragment) {
        this.fragment = noteListFragment;
    }

    @Override
    public final void run() {
        NoteListFragment noteListFragment = this.fragment;
        FilterViewModel filterViewModel = noteListFragment.sharedViewModel;
        if (filterViewModel != null) {
            filterViewModel.postFilter(1, StringsKt.trim(noteListFragment.searchQuery).toString());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }
    }
}
