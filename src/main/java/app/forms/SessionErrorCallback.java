/*
 * Pairs two error handlers, selected by kind, and casts the stored fragment to the type each one
 * needs. Kind 0 takes an HTTP status code from the meeting notes screen, clears its loading flag
 * and, only for 401, shows a session-expired alert. Any other kind hands a Volley error from an
 * SWP screen to the shared Volley error handler, with an empty extra argument.
 */
package app.forms;

import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

import app.network3.SwpFragment;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionErrorCallback implements Function1 {

    public final int kind;
    public final BaseFragment fragment;

    public SessionErrorCallback(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                int statusCode = ((Integer) value).intValue();
                MeetingNotesFragment notesFragment = (MeetingNotesFragment) this.fragment;
                // The loading flag is cleared for every code, but any code other than 401 gets no
                // message.
                notesFragment.loading = false;
                if (statusCode == 401) {
                    AppApplication appApplication = notesFragment.app;
                    Intrinsics.checkNotNull(appApplication);
                    // The alert takes the context, the expired-session message, the session title
                    // and the sessionExpired tag, in that order.
                    appApplication.showAlert(notesFragment.requireContext(), notesFragment.requireContext().getResources().getString(R.string.session_expired_login_again), notesFragment.requireContext().getResources().getString(R.string.session), "sessionExpired");
                }
                return Unit.INSTANCE;
            default:
                VolleyError error = (VolleyError) value;
                Intrinsics.checkNotNullParameter(error, "it");
                SwpFragment swpFragment = (SwpFragment) this.fragment;
                UserSession userSession = swpFragment.investor;
                Intrinsics.checkNotNull(userSession);
                // Unlike FragmentRefreshCallback.onErrorResponse, this path neither tests isAdded() nor dismisses
                // progress first.
                AppUtils.handleVolleyError(error, userSession, swpFragment.requireContext(), "");
                return Unit.INSTANCE;
        }
    }
}
