/*
 * Turns a Volley failure on the FD form into a long toast. It picks the message by case: the
 * server's "error" field when a response body exists, a generic text when that body is not JSON, a
 * connection text for NoConnectionError, and otherwise the error's own localized message.
 */
package app.fd;

import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class NetworkErrorToastCallback implements Function1 {
    public final FdFormFragment fragment;

    public NetworkErrorToastCallback(FdFormFragment fdFormFragment) {
        this.fragment = fdFormFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        FdFormFragment fragment = this.fragment;
        NetworkResponse networkResponse = volleyError.networkResponse;
        // A response body is checked first, so a NoConnectionError that still carried a body would
        // show the server text instead of the connection message.
        if (networkResponse != null && networkResponse.data != null) {
            try {
                String errorMessage = null;
                // Decodes the raw body as UTF-8. Wrapping it in a VolleyError and reading
                // getMessage back yields that same text for JSON parsing.
                VolleyError error = new VolleyError(new String(networkResponse.data, Charsets.UTF_8));
                String message = error.getMessage();
                // A body that is not a JSON object throws JSONException, which falls through to
                // the generic "something wrong" toast below.
                JSONObject json = message != null ? new JSONObject(message) : null;
                if (json != null) {
                    errorMessage = json.optString("error");
                }
                Toast.makeText(fragment.getActivity(), errorMessage, Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        } else if (volleyError instanceof NoConnectionError) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.connection_is_not_available), Toast.LENGTH_LONG).show();
        } else {
            // Reached for failures without a body that are not connection errors, such as
            // timeouts, so the text comes from Volley itself.
            Toast.makeText(fragment.getActivity(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
