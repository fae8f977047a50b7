/*
 * Status-code callback for the note detail screen. It first hides the progress view and resets
 * progress to 0, then, only for 401, shows the session-expired dialog asking the user to sign in
 * again. Any other code leaves the loading view hidden and changes nothing else.
 */
package app.forms;

import app.databinding.NoteDetailBinding;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class SessionExpiryHandler2 implements Function1 {

    public final NoteDetailFragment fragment;

    public SessionExpiryHandler2(NoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    // Hides the loading view and, on 401 responses, shows a session-expired dialog.
    @Override
    public final Object invoke(Object o) {
        int code = ((Integer) o).intValue();
        NoteDetailFragment noteDetailFragment = fragment;
        NoteDetailBinding binding = noteDetailFragment.getBinding();
        binding.progressView.setVisibility(View.GONE);
        noteDetailFragment.getBinding().progressView.setProgress(0);
        if (code == 401) {
            // This reads the fragment's application field, which must be non-null here or
            // checkNotNull throws.
            AppApplication appApplication = noteDetailFragment.application;
            Intrinsics.checkNotNull(appApplication);
            appApplication.showCommonDialog(noteDetailFragment.requireContext(), noteDetailFragment.requireContext().getResources().getString(R.string.common_session_expired), noteDetailFragment.requireContext().getResources().getString(R.string.login_in_again_msg), "sessionExpired");
        }
        return Unit.INSTANCE;
    }

}
