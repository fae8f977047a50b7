/*
 * Function callback whose type chooses the screen. A nonzero type takes a Boolean and shows the
 * progress dialog for the nominee fragment. Type 0 takes an HTTP status code for the note form,
 * hides the progress dialog and, on 401, shows the session-expired dialog. The target is stored as
 * BaseFragment2 and cast per branch, so it must be the fragment that matches the type.
 */
package app.forms;

import app.progress.ProgressHelper;
import app.util2.BaseFragment2;

import lorvabex.activity.AppApplication;

import app.onboarding4.NomineeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionCheckCallback implements Function1 {

    public final BaseFragment2 target;
    // Selects which of the two callback bodies runs.
    public final int type;

    public SessionCheckCallback(BaseFragment2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        if (type != 0) {
            ((Boolean) o).booleanValue();
            // The Boolean is not inspected, so any value shows progress.
            ProgressHelper.showProgress(((NomineeFragment) target).requireContext());
            return Unit.INSTANCE;
        }
        // Show a session-expired dialog when the server answers 401.
        int code = ((Integer) o).intValue();
        // The dialog is hidden before the code check, so every status ends the progress.
        ProgressHelper.hideProgress();
        if (code == 401) {
            AddNoteFragment addNoteFragment = (AddNoteFragment) target;
            AppApplication appApplication = addNoteFragment.appApplication;
            Intrinsics.checkNotNull(appApplication);
            appApplication.showCommonDialog(
                    addNoteFragment.requireContext(),
                    addNoteFragment.requireContext().getResources().getString(R.string.common_session_expired),
                    addNoteFragment.requireContext().getResources().getString(R.string.login_in_again_msg),
                    "sessionExpired"
            );
        }
        return Unit.INSTANCE;
    }
}
