/*
 * Handles JSON post errors. It first passes the error to AppUtils.handleVolleyError with the
 * session, the context and an empty string. Then it switches loading off and hands the error to
 * errorSink.
 */
package app.network2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class JsonErrorListener implements Response.ErrorListener {
    public final Function1 errorSink;
    public final Function1 loadingState;
    public final ApiClient owner;

    public JsonErrorListener(Function1 loadingState, Function1 errorSink, ApiClient apiClient) {
        this.owner = apiClient;
        this.loadingState = loadingState;
        this.errorSink = errorSink;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // A null error throws here before handleVolleyError, and loading stays on.
        Intrinsics.checkNotNull(volleyError);
        ApiClient apiClient = this.owner;
        AppUtils.handleVolleyError(volleyError, apiClient.session, apiClient.context, "");
        this.loadingState.invoke(Boolean.FALSE);
        this.errorSink.invoke(volleyError);
        volleyError.toString();
    }
}
