package app.network3;

import androidx.fragment.app.Q;

import app.ui.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import v2.t_2;
import v2.z;

public final class FragmentErrorListener implements t_2 {
    public final StpFragment fragment;

    public FragmentErrorListener(StpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void g(final z error) {
        StpFragment fragment = this.fragment;
        // Nothing runs unless N() is true, not even hiding the progress indicator.
        if (fragment.N()) {
            ProgressHelper.hide();
            UserSession investorSession = fragment.userSession;
            Q activity = fragment.fragmentActivity;
            AppUtils.handleVolleyError(error, investorSession, activity, "");
        }
    }
}
