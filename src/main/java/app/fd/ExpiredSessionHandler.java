/*
 * Takes a status code from a request on the share/bond form and, only when it is 401, asks the
 * application object to show the session-expired alert under the tag sessionExpired.
 */
package app.fd;

import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the session-expired alert only for status 401. Unlike StatusExpiryHandler, it touches no
 * loader and does no isAdded() check.
 */
public final class ExpiredSessionHandler implements Function1 {
    public final ShareBondFragment fragment;

    public ExpiredSessionHandler(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast and unboxed directly, so a null or non-Integer value throws; any
        // status other than 401 returns Unit with no effect.
        if (((Integer) obj).intValue() == 401) {
            AppApplication appApplication = fragment.app;
            // fragment.app must already be set; a null value throws here before any dialog is
            // built.
            Intrinsics.checkNotNull(appApplication);
            appApplication.showAlertDialog(fragment.requireContext(), fragment.requireContext().getResources().getString(R.string.session_expired), fragment.requireContext().getResources().getString(R.string.session_expired_message), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
