package app.network2;

import D8.c_2;

import E8.n_2;

import util.AppUtils;
import util.UserSession;

import v2.t_2;
import v2.z;

public final class StringErrorListener implements t_2 {
    public final c_2 errorSink;
    public final c_2 loadingState;
    public final ApiClient owner;

    public StringErrorListener(c_2 loadingState, c_2 errorSink, ApiClient apiClient) {
        this.loadingState = loadingState;
        this.errorSink = errorSink;
        this.owner = apiClient;
    }

    @Override
    public final void g(z volleyError) {
        // Loading is cleared and the error delivered before the shared error handling runs with
        // the session and context.
        this.loadingState.j(Boolean.FALSE);
        n_2.b(volleyError);
        this.errorSink.j(volleyError);
        ApiClient apiClient = this.owner;
        UserSession userSession = apiClient.session;
        n_2.b(userSession);
        AppUtils.handleVolleyError(volleyError, userSession, apiClient.context, "");
    }
}
