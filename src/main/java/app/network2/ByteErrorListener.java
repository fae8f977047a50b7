/*
 * Handles upload errors: it switches loading off and then hands the VolleyError to errorSink, with
 * no call to AppUtils.handleVolleyError.
 */
package app.network2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ByteErrorListener implements Response.ErrorListener {
    public final Function1 errorSink;
    public final Function1 loadingState;

    public ByteErrorListener(Function1 loadingState, Function1 errorSink) {
        this.loadingState = loadingState;
        this.errorSink = errorSink;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Loading is cleared before the null check, so even a null error leaves loading off before
        // the check throws.
        this.loadingState.invoke(Boolean.FALSE);
        Intrinsics.checkNotNull(volleyError);
        this.errorSink.invoke(volleyError);
    }
}
