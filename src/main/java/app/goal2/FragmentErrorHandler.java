/*
 * Volley error callback for GoalSchemesFragment. It hides the shared progress indicator and then
 * reports the failure in a long toast. A response body is decoded as UTF-8 and parsed as JSON, and
 * its "error" field is shown. A body that fails to parse shows the generic error text, as does any
 * bodiless error other than NoConnectionError. NoConnectionError shows the no-connection text. It
 * returns Unit to fit the Kotlin one-argument function shape.
 */
package app.goal2;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

import app.progress.ProgressHelper;

import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class FragmentErrorHandler implements Function1 {
    public final GoalSchemesFragment fragment;

    public FragmentErrorHandler(GoalSchemesFragment goalSchemesFragment) {
        this.fragment = goalSchemesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        // Hidden first, so the indicator goes away on every path, including a failed parse.
        ProgressHelper.hide();
        Fragment k_2 = this.fragment;
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (networkResponse != null) {
            byte[] body = networkResponse.data;
            if (body != null) {
                try {
                    VolleyError volleyError2 = new VolleyError(new String(body, Charsets.UTF_8));
                    String message = volleyError2.getMessage();
                    JSONObject jSONObject = message != null ? new JSONObject(message) : null;
                    // Example: a body of {"error":"Timeout"} shows "Timeout".
                    Toast.makeText(k_2.getActivity(), jSONObject != null ? jSONObject.optString("error") : null, 1).show();
                } catch (JSONException unused) {
                    Toast.makeText(k_2.getActivity(), k_2.getString(R.string.something_wrong), 1).show();
                }
                // A body that is not JSON gets the app's error text, not the no-connection toast.
                return Unit.INSTANCE;
            }
        }
        // Reached only when the error has no response or the response has no body.
        if (volleyError instanceof NoConnectionError) {
            Toast.makeText(k_2.getActivity(), k_2.getResources().getString(R.string.no_connection), 1).show();
        } else {
            Toast.makeText(k_2.getActivity(), k_2.getString(R.string.something_wrong), 1).show();
        }
        return Unit.INSTANCE;
    }
}
