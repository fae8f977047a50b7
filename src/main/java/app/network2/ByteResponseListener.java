/*
 * Handles an upload's success. It switches loading off and decodes the raw body bytes as text,
 * using the charset named in the response headers or ISO-8859-1 when none is named. It parses that
 * text as JSON and hands resultSink a JSONObject.
 */
package app.network2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class ByteResponseListener implements Response.Listener {
    public final Function1 loadingState;
    public final Function1 resultSink;

    public ByteResponseListener(Function1 loadingState, Function1 resultSink) {
        this.loadingState = loadingState;
        this.resultSink = resultSink;
    }

    @Override
    public final void onResponse(Object obj) {
        NetworkResponse networkResponse = (NetworkResponse) obj;
        this.loadingState.invoke(Boolean.FALSE);
        JSONObject jsonObject;
        try {
            // parseCharset returns the given default when the Content-Type header names no
            // charset.
            String str = new String(networkResponse.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(networkResponse.headers, "ISO-8859-1"));
            jsonObject = new JSONObject(str);
        } catch (Exception e) {
            // An unreadable body is passed on as an empty object.
            jsonObject = new JSONObject();
        }
        String jsonText = jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(jsonText, "toString(...)");
        JSONObject result;
        try {
            // Builds a new object from the first one's text, so resultSink receives a separate
            // object.
            result = new JSONObject(jsonText);
        } catch (JSONException e) {
            throw rethrow(e);
        }
        this.resultSink.invoke(result);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
