/*
 * Handles JSON post success: it switches loading off and passes the parsed JSONObject unchanged to
 * resultSink.
 */
package app.network2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import com.android.volley.Response;

public final class JsonResponseListener implements Response.Listener {
    public final Function1 loadingState;
    public final Function1 resultSink;

    public JsonResponseListener(Function1 loadingState, Function1 resultSink) {
        this.loadingState = loadingState;
        this.resultSink = resultSink;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        this.loadingState.invoke(Boolean.FALSE);
        // A null response throws here, after loading has already been cleared.
        Intrinsics.checkNotNull(jsonObject);
        this.resultSink.invoke(jsonObject);
        jsonObject.toString();
    }
}
