package app.network2;

import D8.c_2;

import E8.n_2;

import v2.t_2;
import v2.z;

public final class ByteErrorListener implements t_2 {
    public final c_2 errorSink;
    public final c_2 loadingState;

    public ByteErrorListener(c_2 loadingState, c_2 errorSink) {
        this.loadingState = loadingState;
        this.errorSink = errorSink;
    }

    @Override
    public final void g(z volleyError) {
        // Unlike the other error listeners, no shared error handling or session work happens here.
        this.loadingState.j(Boolean.FALSE);
        n_2.b(volleyError);
        this.errorSink.j(volleyError);
    }
}
