package app.network2;

import D8.c_2;

import v2.u_2;

public final class StringResponseListener implements u_2 {
    public final c_2 loadingState;
    public final c_2 resultSink;

    public StringResponseListener(c_2 loadingState, c_2 resultSink) {
        this.loadingState = loadingState;
        this.resultSink = resultSink;
    }

    @Override
    public final void d(Object obj) {
        String str = (String) obj;
        // Loading is cleared first, then the response text goes to the result sink.
        this.loadingState.j(Boolean.FALSE);
        this.resultSink.j(str.toString());
    }
}
