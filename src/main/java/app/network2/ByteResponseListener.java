package app.network2;

import D8.c_2;

import E8.n_2;

import org.json.JSONException;
import org.json.JSONObject;

import v2.l_2;
import v2.u_2;

public final class ByteResponseListener implements u_2 {
    public final c_2 loadingState;
    public final c_2 resultSink;

    public ByteResponseListener(c_2 loadingState, c_2 resultSink) {
        this.loadingState = loadingState;
        this.resultSink = resultSink;
    }

    @Override
    public final void d(Object obj) {
        l_2 networkResponse = (l_2) obj;
        // Loading is cleared before parsing, so it is cleared even when the body is unreadable.
        this.loadingState.j(Boolean.FALSE);
        JSONObject jsonObject;
        try {
            // The body bytes are decoded as text with ISO-8859-1 as the default charset, then
            // parsed as JSON.
            String str = new String(networkResponse.b, com.android.volley.toolbox.g_2.b("ISO-8859-1", networkResponse.c));
            jsonObject = new JSONObject(str);
        } catch (Exception e) {
            // An unreadable body is passed on as an empty object.
            jsonObject = new JSONObject();
        }
        String jsonText = jsonObject.toString();
        n_2.d(jsonText, "toString(...)");
        JSONObject result;
        try {
            // The text came from toString, so a failure here is rethrown unchecked rather than
            // declared.
            result = new JSONObject(jsonText);
        } catch (JSONException e) {
            throw rethrow(e);
        }
        this.resultSink.j(result);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
