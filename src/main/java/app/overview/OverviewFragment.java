package app.overview;

import android.content.Context;

import app.util2.UserSession;
import lorvabex.utils.BaseFragment;

/** An overview screen whose requests ProfileCallbacks serves: it holds the session. */
public abstract class OverviewFragment extends BaseFragment {
    public UserSession userSession;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        userSession = UserSession.getInstance(context);
    }
}
