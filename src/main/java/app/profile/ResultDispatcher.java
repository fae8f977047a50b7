package app.profile;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Q;

import app.databinding.ShimmerRecyclerBinding5;
import app.network3.StpFragment;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import E8.n_2;

import lorvabex.common.allprofiles.MfuProfileActivity;

import v2.t_2;
import v2.z;

/**
 * kind picks the target type: 0 expects an MfuProfileActivity and any other value a StpFragment. A
 * mismatched target throws ClassCastException.
 */
public final class ResultDispatcher implements t_2 {
    public final int kind;
    public final java.lang.Object target;

    public ResultDispatcher(int kind, java.lang.Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void g(z volleyError) {
        {
            switch (this.kind) {
                case 0:
                    {
                        MfuProfileActivity hostActivity = (MfuProfileActivity) this.target;
                        ShimmerRecyclerBinding5 binding = hostActivity.binding;
                        if (binding == null) {
                            n_2.i("binding");
                            throw null;
                        }
                        // The shimmer is cleared before the error is handled, so the loading state
                        // ends even if the handling throws.
                        binding.shimmer.c();
                        ShimmerRecyclerBinding5 binding2 = hostActivity.binding;
                        if (binding2 == null) {
                            n_2.i("binding");
                            throw null;
                        }
                        binding2.shimmer.setVisibility(View.GONE);
                        n_2.b(volleyError);
                        UserSession userSession = hostActivity.userSession;
                        n_2.b(userSession);
                        // The application context is passed here, not the activity itself.
                        Context applicationContext = hostActivity.getApplicationContext();
                        n_2.d(applicationContext, "getApplicationContext(...)");
                        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                        return;
                    }
                default:
                    {
                        StpFragment fragment = (StpFragment) this.target;
                        // Nothing is dismissed or reported unless N() returns true.
                        if (fragment.N()) {
                            ProgressHelper.dismiss();
                            n_2.b(volleyError);
                            UserSession userSession2 = fragment.userSession;
                            n_2.b(userSession2);
                            Q fragmentActivity = fragment.activity;
                            n_2.b(fragmentActivity);
                            AppUtils.handleVolleyError(volleyError, userSession2, fragmentActivity, "");
                        }
                        return;
                    }
            }
        }
    }
}
