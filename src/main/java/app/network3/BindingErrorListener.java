package app.network3;

import androidx.fragment.app.Q;

import app.ui.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import v2.t_2;
import v2.z;

public final class BindingErrorListener implements t_2 {
    public final SwpFragment fragment;

    public BindingErrorListener(SwpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void g(final z error) {
        // Progress is hidden before the N() check, so it always goes away. The error is reported
        // only when N() is true.
        ProgressHelper.hide();
        SwpFragment fragment = this.fragment;
        if (fragment.N()) {
            UserSession investor = fragment.investor;
            Q activity = fragment.fragmentActivity;
            AppUtils.handleVolleyError(error, investor, activity, "");
        }
    }
}
