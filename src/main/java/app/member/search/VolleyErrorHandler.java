/*
 * Turns a failed Volley request into a long toast, chosen in order. A response body shows that
 * JSON's error text, a NoConnectionError shows the offline message, and anything else shows the
 * error's localized message. Unlike ErrorHandler, it leaves every progress bar as it is.
 */
package app.member.search;

import app.R;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class VolleyErrorHandler implements Function1<VolleyError, Unit> {
    public final FilterDialogFragment fragment;

    public VolleyErrorHandler(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(VolleyError volleyError) {
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        NetworkResponse networkResponse = volleyError.networkResponse;
        // A body takes priority, so a NoConnectionError that carries a response body still shows
        // the body text, not the offline message.
        if (networkResponse != null && networkResponse.data != null) {
            // The body is decoded as UTF-8 and parsed as JSON. A body that is not JSON throws
            // JSONException and the app's error text is shown instead.
            VolleyError error = new VolleyError(new String(volleyError.networkResponse.data, Charsets.UTF_8));
            try {
                JSONObject jsonObject = error.getMessage() != null ? new JSONObject(error.getMessage()) : null;
                // For {"error":"Session invalid"} the toast reads Session invalid. Valid JSON
                // without an error key gives optString's default.
                Toast.makeText(fragment.getActivity(), jsonObject != null ? jsonObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException ignored) {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        } else if (volleyError instanceof NoConnectionError) {
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.connection_is_not_available), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(fragment.getActivity(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
