/*
 * Volley error callback for GoalSchemesFragment. It first stops and hides the fragment's loading
 * shimmer, then reports the failure in a long toast. When the error carries a response body, the
 * body is decoded as UTF-8, parsed as JSON and its "error" field is shown. Otherwise a
 * NoConnectionError shows the no-connection text and any other error shows the generic error text.
 * It returns Unit so it can serve as a Kotlin one-argument function.
 */
package app.goal2;

import android.widget.Toast;

import app.databinding.ShimmerListBinding4;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ErrorToastHandler implements Function1 {
    public final GoalSchemesFragment host;

    public ErrorToastHandler(GoalSchemesFragment goalSchemesFragment) {
        this.host = goalSchemesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a VolleyError, or this cast throws ClassCastException.
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        // The shimmer is stopped before any branch, so every kind of error ends the loading state.
        GoalSchemesFragment goalSchemesFragment = this.host;
        ((ShimmerListBinding4) goalSchemesFragment.getBinding()).shimmerView.stopShimmer();
        ((ShimmerListBinding4) goalSchemesFragment.getBinding()).shimmerView.setVisibility(8);
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (networkResponse != null) {
            byte[] body = networkResponse.data;
            if (body != null) {
                try {
                    // Wrapping the body text in a new VolleyError and reading back its message
                    // returns that same text, which is then parsed as JSON.
                    VolleyError volleyError2 = new VolleyError(new String(body, Charsets.UTF_8));
                    String message = volleyError2.getMessage();
                    JSONObject jSONObject = message != null ? new JSONObject(message) : null;
                    // Example: a body of {"error":"Invalid goal"} shows "Invalid goal".
                    Toast.makeText(goalSchemesFragment.getActivity(), jSONObject != null ? jSONObject.optString("error") : null, 1).show();
                } catch (JSONException unused) {
                    Toast.makeText(goalSchemesFragment.getActivity(), goalSchemesFragment.getString(R.string.something_wrong), 1).show();
                }
                // Any error with a body ends here, even one that is not JSON. In that case the
                // app's error text is shown and the no-connection message is skipped.
                return Unit.INSTANCE;
            }
        }
        // Only a bodiless error of type NoConnectionError gets the no-connection text. Other errors get
        // the app's error text.
        if (volleyError instanceof NoConnectionError) {
            Toast.makeText(goalSchemesFragment.getActivity(), goalSchemesFragment.getResources().getString(R.string.no_connection), 1).show();
        } else {
            Toast.makeText(goalSchemesFragment.getActivity(), goalSchemesFragment.getString(R.string.something_wrong), 1).show();
        }
        return Unit.INSTANCE;
    }
}
