package app.profile;

import android.content.Context;

import app.databinding.BaseListBinding;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.allprofiles.NseProfileActivity;

/**
 * Handles network errors for the NSE profile request. It hides the loading shimmer, then passes
 * the error, the session and the application context to AppUtils.handleVolleyError with an empty
 * extra string.
 */
public final class NseProfileErrorCallback implements v2.t_2 {
    public final NseProfileActivity activity;

    public NseProfileErrorCallback(NseProfileActivity nseProfileActivity) {
        this.activity = nseProfileActivity;
    }

    @Override
    public final void g(v2.z volleyError) {
        NseProfileActivity nseProfileActivity = this.activity;
        BaseListBinding baseListBinding = nseProfileActivity.binding;
        if (baseListBinding != null) {
            // The shimmer is hidden before the error handler runs, so it goes away even if that
            // handler throws.
            baseListBinding.shimmerContainer.c();
            BaseListBinding baseListBinding2 = nseProfileActivity.binding;
            if (baseListBinding2 != null) {
                baseListBinding2.shimmerContainer.setVisibility(8);
                E8.n_2.b(volleyError);
                UserSession mUserSession = nseProfileActivity.userSession;
                E8.n_2.b(mUserSession);
                Context applicationContext = nseProfileActivity.getApplicationContext();
                E8.n_2.d(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, mUserSession, applicationContext, "");
                return;
            }
            E8.n_2.i("binding");
            throw null;
        }
        E8.n_2.i("binding");
        throw null;
    }
}
