package app.forms;

import android.widget.Toast;

import app.network3.SwpFragment;
import app.util2.AppUtils2;

import lorvabex.utils.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 0 takes a Volley error for a MeetingNotesFragment. Any other kind takes a JSON reply for a
 * SwpFragment.
 */
public final class ErrorResponseCallback implements D8.c_2 {

    public final int kind;
    public final BaseFragment fragment;

    public ErrorResponseCallback(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object j(Object value) {
        switch (this.kind) {
            case 0:
                v2.z error = (v2.z) value;
                E8.n_2.e(error, "it");
                MeetingNotesFragment notesFragment = (MeetingNotesFragment) this.fragment;
                // Cleared first, so loading is reset on every error path, including ones that show
                // nothing.
                notesFragment.loading = false;
                v2.l_2 networkResponse = error.d;
                byte[] body;
                // A response body is parsed as JSON and its "error" field is toasted. A non-JSON
                // body throws JSONException and nothing is shown.
                if (networkResponse != null && (body = networkResponse.b) != null) {
                    v2.z parsedError = new v2.z(new String(body, M8.b_2.a));
                    try {
                        String message = parsedError.getMessage();
                        JSONObject errorJson = message != null ? new JSONObject(message) : null;
                        Toast.makeText(notesFragment.B(), errorJson != null ? errorJson.optString("error") : null, 1).show();
                    } catch (JSONException ignored) {
                    }
                } else if (error instanceof v2.m_2) {
                    // Only without a body does a v2.m_2 error show the no-internet text.
                    Toast.makeText(notesFragment.B(), notesFragment.H().getString(R.string.no_access_to_internet), 1).show();
                } else {
                    // Any other error shows nothing. The message is fetched and discarded.
                    error.getLocalizedMessage();
                }
                return p8.G_2.a;
            default:
                JSONObject json = (JSONObject) value;
                E8.n_2.e(json, "it");
                int status;
                try {
                    // A missing or non-numeric status reads as 0.
                    status = json.optInt("status");
                } catch (Exception ignored) {
                    return p8.G_2.a;
                }
                SwpFragment swpFragment = (SwpFragment) this.fragment;
                try {
                    // Status 0 reloads before the toast. Any other status toasts the server
                    // message. Exceptions here are swallowed.
                    if (status == 0) {
                        swpFragment.reloadData();
                        AppUtils2.showToastIfAttached(swpFragment, swpFragment.I(R.string.sip_pending_order_cancel_error));
                    } else {
                        AppUtils2.showToastIfAttached(swpFragment, json.optString("message"));
                    }
                } catch (Exception ignored) {
                }
                return p8.G_2.a;
        }
    }
}
