/*
 * When run, it signals a refresh through the shared view model if an existing note is being
 * edited, then pops the fragment's parent back stack.
 */
package app.forms;

import clientsearch.FilterViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SharedViewModelRefreshRunnable implements Runnable {
    public final AddNoteFragment fragment;

    public SharedViewModelRefreshRunnable(final AddNoteFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.fragment.isEdit) {
            FilterViewModel sharedViewModel = this.fragment.noteViewModel;
            // For edits, a noteViewModel that was never set throws
            // UninitializedPropertyAccessException, and the pop is skipped; new notes only pop.
            if (sharedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                throw null;
            }
            // stateData is set to true before the pop.
            sharedViewModel.stateData.setValue(true);
        }
        this.fragment.getParentFragmentManager().popBackStack();
    }
}
