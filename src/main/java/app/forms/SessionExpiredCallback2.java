/*
 * Shows the session-expired alert on the meeting notes screen when given status code 401, and does
 * nothing for any other code.
 */
package app.forms;

import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionExpiredCallback2 implements Function1 {
    public final MeetingNotesFragment fragment;

    public SessionExpiredCallback2(MeetingNotesFragment meetingNotesFragment) {
        this.fragment = meetingNotesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unlike kind 0 of SessionErrorCallback, the fragment's loading flag is left as it is.
        if (((Integer) obj).intValue() == 401) {
            MeetingNotesFragment meetingNotesFragment = this.fragment;
            AppApplication appApplication = meetingNotesFragment.app;
            // The app object must be set, or checkNotNull throws before the alert.
            Intrinsics.checkNotNull(appApplication);
            appApplication.showAlert(meetingNotesFragment.requireContext(), meetingNotesFragment.requireContext().getResources().getString(R.string.session_expired_login_again), meetingNotesFragment.requireContext().getResources().getString(R.string.session), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
