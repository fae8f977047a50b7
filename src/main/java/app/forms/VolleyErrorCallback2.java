/*
 * Turns a Volley failure on the meeting notes screen into a long toast. The text is the JSON error
 * field from the response body when there is one, the no-internet text for a connection failure
 * without a body, or the API problem text otherwise.
 */
package app.forms;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class VolleyErrorCallback2 implements Function1 {
    public final MeetingNotesFragment fragment;

    public VolleyErrorCallback2(MeetingNotesFragment meetingNotesFragment) {
        this.fragment = meetingNotesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        androidx.fragment.app.Fragment host = this.fragment;
        NetworkResponse networkResponse = volleyError.networkResponse;
        byte[] body;
        // The body is decoded as UTF-8 and passed back through a VolleyError message before it is
        // parsed. A body that is not a JSON object is swallowed and shows nothing.
        if (networkResponse != null && (body = networkResponse.data) != null) {
            VolleyError parsedError = new VolleyError(new String(body, Charsets.UTF_8));
            try {
                String message = parsedError.getMessage();
                JSONObject errorJson = message != null ? new JSONObject(message) : null;
                // Toast duration 1 is Toast.LENGTH_LONG. Unlike kind 0 of ErrorResponseCallback,
                // this leaves the fragment's loading flag untouched.
                Toast.makeText(host.getActivity(), errorJson != null ? errorJson.optString("error") : null, 1).show();
            } catch (JSONException ignored) {
            }
        } else if (volleyError instanceof NoConnectionError) {
            // Only without a body does a NoConnectionError error show the no-internet text.
            Toast.makeText(host.getActivity(), host.getResources().getString(R.string.no_access_to_internet), 1).show();
        } else {
            // Other errors show the app's API problem text.
            Toast.makeText(host.getActivity(), host.getString(R.string.apiProblem), 1).show();
        }
        return Unit.INSTANCE;
    }
}
