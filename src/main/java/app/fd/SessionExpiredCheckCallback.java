/*
 * Inspects a status code from an FD form request and, on 401 only, shows the application's
 * session-expired alert. Any other code is ignored.
 */
package app.fd;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionExpiredCheckCallback implements Function1 {
    public final FdFormFragment fragment;

    public SessionExpiredCheckCallback(FdFormFragment fdFormFragment) {
        this.fragment = fdFormFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws if the argument is not an Integer or is null.
        int intValue = ((Integer) obj).intValue();
        FdFormFragment fdFormFragment = this.fragment;
        if (intValue == 401) {
            AppApplication appApplication = fdFormFragment.appApplication;
            Intrinsics.checkNotNull(appApplication);
            // Text is read from resources through requireContext, which throws if the fragment is
            // detached. The "sessionExpired" tag tells the application which kind of alert this
            // is.
            appApplication.showAlertDialog(fdFormFragment.requireContext(), fdFormFragment.requireContext().getResources().getString(R.string.session_expired), fdFormFragment.requireContext().getResources().getString(R.string.session_expired_message), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
