package app.forms;

import lorvabex.activity.AppApplication;

/**
 * Shows the session-expired alert only for 401. Unlike SessionErrorCallback kind 0, it does not
 * clear loading.
 */
public final class SessionExpiredCallback2 implements D8.c_2 {
    public final MeetingNotesFragment fragment;

    public SessionExpiredCallback2(MeetingNotesFragment meetingNotesFragment) {
        this.fragment = meetingNotesFragment;
    }

    @Override
    public final Object j(Object obj) {
        if (((Integer) obj).intValue() == 401) {
            MeetingNotesFragment meetingNotesFragment = this.fragment;
            AppApplication appApplication = meetingNotesFragment.app;
            E8.n_2.b(appApplication);
            appApplication.showAlert(meetingNotesFragment.p0(), meetingNotesFragment.p0().getResources().getString(R.string.session_expired_login_again), meetingNotesFragment.p0().getResources().getString(R.string.session), "sessionExpired");
        }
        return p8.G_2.a;
    }
}
