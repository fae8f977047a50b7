package app.network2;

import D8.c_2;

import E8.n_2;

import org.json.JSONObject;

import v2.u_2;

public final class JsonResponseListener implements u_2 {
    public final c_2 loadingState;
    public final c_2 resultSink;

    public JsonResponseListener(c_2 loadingState, c_2 resultSink) {
        this.loadingState = loadingState;
        this.resultSink = resultSink;
    }

    @Override
    public final void d(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        // Loading is cleared before the parsed object reaches the result sink.
        this.loadingState.j(Boolean.FALSE);
        n_2.b(jsonObject);
        this.resultSink.j(jsonObject);
        jsonObject.toString();
    }
}
