/*
 * Status code callback that acts only on 401. It asks the AppApplication to show the
 * session-expired alert with its title and message strings and the tag "sessionExpired"; other
 * codes do nothing. StatusHandler does the same but also hides the upload bar, which this one
 * leaves as it is.
 */
package app.member.search;

import app.R;
import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionExpiredHandler implements Function1<Integer, Unit> {
    public final FilterDialogFragment fragment;

    public SessionExpiredHandler(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer statusCode) {
        // statusCode is unboxed here, so a null code throws a NullPointerException.
        if (statusCode == 401) {
            AppApplication appApplication = fragment.appApplication;
            Intrinsics.checkNotNull(appApplication);
            appApplication.showSessionAlert(
                    fragment.requireContext(),
                    fragment.requireContext().getResources().getString(R.string.session_expired),
                    fragment.requireContext().getResources().getString(R.string.session_expired_message),
                    "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
