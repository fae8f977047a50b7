package app.util2;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

// parses the response body into a JSONObject and reads its result and status fields
// without doing anything with them
public final class JsonResponseListener implements Response.Listener<String> {

    @Override
    public final void onResponse(final String o) {
        try {
            // The response must be a String. Text that is not JSON throws JSONException, which is
            // caught and ignored.
            final JSONObject json = new JSONObject(o);
            json.optJSONObject("result");
            json.optInt("status");
        }
        catch (final JSONException ignored) {
        }
    }
}
