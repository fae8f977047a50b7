package app.forms;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a Volley error for MeetingNotesFragment. Unlike ErrorResponseCallback kind 0, it leaves
 * the loading flag as it is.
 */
public final class VolleyErrorCallback2 implements D8.c_2 {
    public final MeetingNotesFragment fragment;

    public VolleyErrorCallback2(MeetingNotesFragment meetingNotesFragment) {
        this.fragment = meetingNotesFragment;
    }

    @Override
    public final Object j(Object obj) {
        v2.z volleyError = (v2.z) obj;
        E8.n_2.e(volleyError, "volleyError");
        androidx.fragment.app.K_2 host = this.fragment;
        v2.l_2 networkResponse = volleyError.d;
        byte[] body;
        // A body is parsed as JSON and its "error" field is toasted. A non-JSON body is ignored
        // silently.
        if (networkResponse != null && (body = networkResponse.b) != null) {
            v2.z parsedError = new v2.z(new String(body, M8.b_2.a));
            try {
                String message = parsedError.getMessage();
                JSONObject errorJson = message != null ? new JSONObject(message) : null;
                Toast.makeText(host.B(), errorJson != null ? errorJson.optString("error") : null, 1).show();
            } catch (JSONException ignored) {
            }
        } else if (volleyError instanceof v2.m_2) {
            // Only without a body does a v2.m_2 error show the no-internet text.
            Toast.makeText(host.B(), host.H().getString(R.string.no_access_to_internet), 1).show();
        } else {
            // Other errors show nothing. The message is read and discarded.
            volleyError.getLocalizedMessage();
        }
        return p8.G_2.a;
    }
}
