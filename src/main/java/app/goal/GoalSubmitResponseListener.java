/*
 * Handles a failed goal save, given as a VolleyError. A response body supplies its "error" text;
 * with no body, a NoConnectionError supplies the network message. A non-empty message is shown as
 * a long toast.
 */
package app.goal;

import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A goal could not be saved: the server's "error" text, or the no-connection message, is shown.
 */
public final class GoalSubmitResponseListener implements Function1 {
    public final GoalFormFragment fragment;

    public GoalSubmitResponseListener(GoalFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object error) {
        // Any argument that is not a VolleyError throws ClassCastException here.
        VolleyError volleyError = (VolleyError) error;
        // A detached fragment has no context for strings or toasts, so nothing is done.
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        NetworkResponse response = volleyError.networkResponse;
        String message = null;
        if (response != null && response.data != null) {
            try {
                // The body is read as UTF-8 JSON. A missing "error" gives "", and a body that is
                // not JSON leaves message null; in both cases no toast is shown.
                message = new JSONObject(new String(response.data, StandardCharsets.UTF_8)).optString("error");
            } catch (Exception ignored) {
            }
        } else if (volleyError instanceof NoConnectionError) {
            message = fragment.getString(R.string.error_network);
        }
        // Other failures without a body, such as timeouts, reach here with message null and show
        // nothing.
        if (message != null && !message.isEmpty()) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
