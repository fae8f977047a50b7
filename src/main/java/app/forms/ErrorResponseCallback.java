/*
 * Holds two unrelated response handlers, selected by kind, and each one casts the stored fragment
 * to the type it needs. Kind 0 turns a Volley failure on the meeting notes screen into a long
 * toast and clears that fragment's loading flag. Any other kind reads a JSON reply for an SWP
 * screen: status 0 reloads it, and any other status shows the server message.
 */
package app.forms;

import android.widget.Toast;

import app.network3.SwpFragment;
import app.util2.AppUtils2;

import lorvabex.utils.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ErrorResponseCallback implements Function1 {

    public final int kind;
    public final BaseFragment fragment;

    public ErrorResponseCallback(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                VolleyError error = (VolleyError) value;
                Intrinsics.checkNotNullParameter(error, "it");
                MeetingNotesFragment notesFragment = (MeetingNotesFragment) this.fragment;
                // Cleared on every error path, before the toast is chosen.
                notesFragment.loading = false;
                NetworkResponse networkResponse = error.networkResponse;
                byte[] body;
                // A response body is read as UTF-8 and wrapped in a new VolleyError only to get it
                // back as the message. It must parse as a JSON object, and its error field becomes
                // the toast text. A body that is not valid JSON is swallowed, so no toast appears.
                if (networkResponse != null && (body = networkResponse.data) != null) {
                    VolleyError parsedError = new VolleyError(new String(body, Charsets.UTF_8));
                    try {
                        String message = parsedError.getMessage();
                        JSONObject errorJson = message != null ? new JSONObject(message) : null;
                        Toast.makeText(notesFragment.getActivity(), errorJson != null ? errorJson.optString("error") : null, Toast.LENGTH_LONG).show();
                    } catch (JSONException ignored) {
                    }
                } else if (error instanceof NoConnectionError) {
                    // Only without a body does a NoConnectionError error show the no-internet text.
                    Toast.makeText(notesFragment.getActivity(), notesFragment.getResources().getString(R.string.no_access_to_internet), Toast.LENGTH_LONG).show();
                } else {
                    // Any other error shows the app's API problem text.
                    Toast.makeText(notesFragment.getActivity(), notesFragment.getString(R.string.apiProblem), Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            default:
                JSONObject json = (JSONObject) value;
                Intrinsics.checkNotNullParameter(json, "it");
                int status;
                try {
                    // optInt returns 0 when status is missing or not a number, so such a reply
                    // follows the status 0 branch.
                    status = json.optInt("status");
                } catch (Exception ignored) {
                    return Unit.INSTANCE;
                }
                SwpFragment swpFragment = (SwpFragment) this.fragment;
                try {
                    if (status == 0) {
                        swpFragment.reloadData();
                        // Status 0 both reloads the data and shows the cancel-error text from
                        // resources. Any exception in either step is swallowed.
                        AppUtils2.showToastIfAttached(swpFragment, swpFragment.getString(R.string.sip_pending_order_cancel_error));
                    } else {
                        AppUtils2.showToastIfAttached(swpFragment, json.optString("message"));
                    }
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
        }
    }
}
