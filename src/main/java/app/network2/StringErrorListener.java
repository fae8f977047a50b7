/*
 * Handles string-request errors: it switches loading off, hands the error to errorSink, and then
 * calls AppUtils.handleVolleyError with the session, the context and an empty string.
 */
package app.network2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class StringErrorListener implements Response.ErrorListener {
    public final Function1 errorSink;
    public final Function1 loadingState;
    public final ApiClient owner;

    public StringErrorListener(Function1 loadingState, Function1 errorSink, ApiClient apiClient) {
        this.loadingState = loadingState;
        this.errorSink = errorSink;
        this.owner = apiClient;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.loadingState.invoke(Boolean.FALSE);
        Intrinsics.checkNotNull(volleyError);
        this.errorSink.invoke(volleyError);
        ApiClient apiClient = this.owner;
        UserSession userSession = apiClient.session;
        // A null session throws here, after errorSink has already received the error.
        Intrinsics.checkNotNull(userSession);
        AppUtils.handleVolleyError(volleyError, userSession, apiClient.context, "");
    }
}
