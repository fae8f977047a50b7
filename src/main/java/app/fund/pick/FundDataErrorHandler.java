/*
 * Sends a failed fund-data request to the shared AppUtils Volley error handling, along with the
 * activity's session and application context.
 */
package app.fund.pick;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.topscheme.ManageFundPickActivity;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FundDataErrorHandler implements Response.ErrorListener {
    public final ManageFundPickActivity activity;

    public FundDataErrorHandler(ManageFundPickActivity manageFundPickActivity) {
        this.activity = manageFundPickActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        final JSONObject jSONObject = new JSONObject();

        final ManageFundPickActivity manageFundPickActivity = this.activity;

        // A null error makes this throw before any handling happens.
        Intrinsics.checkNotNull(volleyError);

        UserSession userSession = manageFundPickActivity.session;
        // With no session set, this throws, so the error never reaches AppUtils.handleVolleyError.
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            userSession = null;
        }

        final Context applicationContext = manageFundPickActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
