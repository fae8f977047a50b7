/*
 * Volley error handler for any fragment that only shows a long toast and touches no views. A
 * response body parsed as JSON shows its "error" field, and a body that fails to parse shows the
 * generic error text. A NoConnectionError without a body shows the no-internet text, and every
 * other error shows the generic text.
 */
package app.goal;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

import com.android.volley.VolleyError;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.Fragment;

public final class ErrorToastHandler implements Function1 {
    public final Fragment fragment;

    public ErrorToastHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        VolleyError volleyError = (VolleyError) o;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        Fragment fragment = this.fragment;
        NetworkResponse response = volleyError.networkResponse;
        // The body wins over the error type, so a NoConnectionError that carries a body still
        // takes this branch.
        if (response != null && response.data != null) {
            // The body is decoded as UTF-8 and wrapped in a VolleyError so it can be read back as
            // the message through getMessage.
            VolleyError err = new VolleyError(new String(response.data, Charsets.UTF_8));

            try {
                String e = err.getMessage();
                JSONObject errorObj;
                if (e != null) {
                    errorObj = new JSONObject(e);
                } else {
                    errorObj = null;
                }
                // A body that is not JSON ends in the catch below, which shows the app's error text.
                Toast.makeText(
                        fragment.getActivity(),
                        errorObj != null ? errorObj.optString("error") : null,
                        Toast.LENGTH_LONG
                ).show();
            } catch (JSONException ignored) {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        } else if (volleyError instanceof NoConnectionError) {
            // Unlike ErrorMessageHandler, this calls Toast directly rather than going through
            // AppUtils2.
            Toast.makeText(
                    fragment.getActivity(),
                    fragment.getResources().getString(R.string.no_internet),
                    Toast.LENGTH_LONG
            ).show();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }

        return Unit.INSTANCE;
    }
}
