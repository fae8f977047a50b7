package app.callbacks;

import android.content.Context;

import app.util2.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * A screen whose requests the session callbacks serve (SessionCallbacks, PlayCoreLogger,
 * ProfileCallbacks): it holds the session, and an expired session (401) logs its user out.
 */
public abstract class RequestFragment extends BaseFragment {
    public UserSession userSession;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        userSession = UserSession.getInstance(context);
    }
}
