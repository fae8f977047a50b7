/*
 * Handles a failed docs-submit request. It hides the loading dialog and then passes the error,
 * with the session and application context, to the shared Volley error handling.
 */
package app.vellero;

import android.content.Context;

import app.onboarding.ResponseHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.onboarding.cheque.VelleRoActivity;

import kotlin.jvm.internal.Intrinsics;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DocsSubmitErrorListener implements Response.ErrorListener {

    public final VelleRoActivity activity;

    public DocsSubmitErrorListener(VelleRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        VelleRoActivity activity = this.activity;
        // The loading dialog is dismissed first, so the screen is never left blocked whatever the
        // shared handler does next.
        ResponseHelper.dismissLoading(activity.helper, volleyError);
        UserSession userSession = activity.sessionManager;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        // The context is the application's and not the screen's, so the shared handler does not
        // hold on to the screen.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
