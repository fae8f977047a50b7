/*
 * Reacts to a status code from an FD form request by showing the session-expired alert when the
 * code is 401. Every other code returns without effect.
 */
package app.fd;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionExpiredDialogCallback implements Function1 {
    public final FdFormFragment fragment;

    public SessionExpiredDialogCallback(FdFormFragment fdFormFragment) {
        this.fragment = fdFormFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        FdFormFragment fdFormFragment = this.fragment;
        if (intValue == 401) {
            AppApplication appApplication = fdFormFragment.appApplication;
            // Throws if the fragment has no application reference; there is no fallback alert.
            Intrinsics.checkNotNull(appApplication);
            // Both title and message come from string resources through requireContext, so the
            // fragment must be attached when the callback runs.
            appApplication.showAlertDialog(fdFormFragment.requireContext(), fdFormFragment.requireContext().getResources().getString(R.string.session_expired), fdFormFragment.requireContext().getResources().getString(R.string.session_expired_message), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
