package app.network3;

import androidx.fragment.app.Q;

import app.ui.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import v2.t_2;
import v2.z;

public final class ErrorListener implements t_2 {
    public final SystematicPlanFragment fragment;

    public ErrorListener(SystematicPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void g(final z error) {
        SystematicPlanFragment fragment = this.fragment;
        // Hiding the progress and reporting the error both happen only when N() is true.
        if (fragment.N()) {
            ProgressHelper.hide();
            UserSession investorSession = fragment.investorSession;
            Q activity = fragment.fragmentActivity;
            AppUtils.handleVolleyError(error, investorSession, activity, "");
        }
    }
}
