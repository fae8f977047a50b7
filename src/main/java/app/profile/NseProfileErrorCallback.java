/*
 * Volley error listener for the NSE profile request. It stops and hides the loading shimmer on
 * NseProfileActivity, then passes the error, the user session and the application context to
 * AppUtils.handleVolleyError, which reports the failure.
 */
package app.profile;

import android.content.Context;

import app.databinding.BaseListBinding;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.allprofiles.NseProfileActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class NseProfileErrorCallback implements Response.ErrorListener {
    public final NseProfileActivity activity;

    public NseProfileErrorCallback(NseProfileActivity nseProfileActivity) {
        this.activity = nseProfileActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        NseProfileActivity nseProfileActivity = this.activity;
        BaseListBinding baseListBinding = nseProfileActivity.binding;
        // binding is checked before each use. An unassigned binding throws
        // UninitializedPropertyAccessException before the shimmer is hidden.
        if (baseListBinding != null) {
            baseListBinding.shimmerContainer.stopShimmer();
            BaseListBinding baseListBinding2 = nseProfileActivity.binding;
            if (baseListBinding2 != null) {
                baseListBinding2.shimmerContainer.setVisibility(8);
                // checkNotNull throws a NullPointerException, before handleVolleyError is reached,
                // if Volley delivered a null error or the activity holds no userSession.
                Intrinsics.checkNotNull(volleyError);
                UserSession mUserSession = nseProfileActivity.userSession;
                Intrinsics.checkNotNull(mUserSession);
                Context applicationContext = nseProfileActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, mUserSession, applicationContext, "");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
