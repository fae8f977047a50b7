/*
 * Receives an HTTP status code from a note-list request and clears the loading flag for every
 * code; only 401 also shows the application's session-expired dialog, and the method returns Unit
 * as a Kotlin function.
 */
package app.forms;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionExpiredHandler implements Function1 {
    public final NoteListFragment fragment;

    public SessionExpiredHandler(NoteListFragment noteListFragment) {
        this.fragment = noteListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int statusCode = ((Integer) obj).intValue();
        NoteListFragment noteListFragment = this.fragment;
        noteListFragment.isLoading = false;
        if (statusCode == 401) {
            AppApplication appApplication = noteListFragment.application;
            Intrinsics.checkNotNull(appApplication);
            // The last argument tags the dialog as "sessionExpired"; a null application fails the
            // check above with an exception before any dialog appears.
            appApplication.showDialog(noteListFragment.requireContext(), noteListFragment.requireContext().getResources().getString(2131954519), noteListFragment.requireContext().getResources().getString(2131954467), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
