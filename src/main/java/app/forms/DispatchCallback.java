/*
 * Function callback whose type field picks one of two jobs. A nonzero type takes a Boolean and
 * shows the progress dialog on a bank list activity. Type 0 takes an HTTP status code, hides the
 * progress dialog and, for 401, shows the session-expired dialog on the note form.
 */
package app.forms;

import app.progress.ProgressHelper;

import lorvabex.activity.AppApplication;
import lorvabex.client.bank.BankListNseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchCallback implements Function1 {

    public final int type;
    public final Object target;

    public DispatchCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // The target is cast according to type, so a target that does not match its type fails
        // with ClassCastException.
        if (type != 0) {
            ((Boolean) o).booleanValue();
            // The Boolean is read but not inspected, so true and false both show progress.
            ProgressHelper.showProgress((BankListNseActivity) target);
            return Unit.INSTANCE;
        }
        // Show a session-expired dialog when the server answers 401.
        int code = ((Integer) o).intValue();
        // Progress is hidden for every code before the 401 check, so any other code only stops the
        // spinner.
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
