/*
 * Handles string-request success: it casts the body to String, switches loading off and hands the
 * text to resultSink.
 */
package app.network2;

import kotlin.jvm.functions.Function1;

import com.android.volley.Response;

public final class StringResponseListener implements Response.Listener {
    public final Function1 loadingState;
    public final Function1 resultSink;

    public StringResponseListener(Function1 loadingState, Function1 resultSink) {
        this.loadingState = loadingState;
        this.resultSink = resultSink;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        this.loadingState.invoke(Boolean.FALSE);
        // A null body throws NullPointerException here, after loading has been cleared.
        this.resultSink.invoke(str.toString());
    }
}
