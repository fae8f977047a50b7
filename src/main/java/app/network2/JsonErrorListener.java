package app.network2;

import D8.c_2;

import E8.n_2;

import util.AppUtils;

import v2.t_2;
import v2.z;

public final class JsonErrorListener implements t_2 {
    public final c_2 errorSink;
    public final c_2 loadingState;
    public final ApiClient owner;

    public JsonErrorListener(c_2 loadingState, c_2 errorSink, ApiClient apiClient) {
        this.owner = apiClient;
        this.loadingState = loadingState;
        this.errorSink = errorSink;
    }

    @Override
    public final void g(z volleyError) {
        // Unlike the string listener, shared error handling runs first here, before loading is
        // cleared and the error reaches the sink.
        n_2.b(volleyError);
        ApiClient apiClient = this.owner;
        AppUtils.handleVolleyError(volleyError, apiClient.session, apiClient.context, "");
        this.loadingState.j(Boolean.FALSE);
        this.errorSink.j(volleyError);
        volleyError.toString();
    }
}
