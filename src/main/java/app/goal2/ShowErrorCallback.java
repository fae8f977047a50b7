package app.goal2;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import kotlin.Unit;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

/**
 * Toasts a request failure. When a body exists it shows the server's error text. With no body it
 * shows a string resource on NoConnectionError, and the app's error text otherwise.
 */
public final class ShowErrorCallback implements Function1 {
    public final GoalSchemesFragment fragment;

    public ShowErrorCallback(GoalSchemesFragment goalSchemesFragment) {
        this.fragment = goalSchemesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject errorJson;
        byte[] data;
        VolleyError volleyError = (VolleyError) obj;
        // A null argument is rejected here before any response is read.
        Intrinsics.checkNotNullParameter(volleyError, "it");

        Fragment hostFragment = this.fragment;
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (networkResponse != null && (data = networkResponse.data) != null) {
            // The UTF-8 body is wrapped in a VolleyError only to read it back as the message,
            // which must parse as a JSON object.
            VolleyError responseError = new VolleyError(new String(data, Charsets.UTF_8));
            try {
                String message = responseError.getMessage();
                String errorText = null;
                if (message == null) {
                    errorJson = null;
                } else {
                    errorJson = new JSONObject(message);
                }
                if (errorJson != null) {
                    errorText = errorJson.optString("error");
                }
                // A body without an error key gives a toast with empty text. A body that is not
                // JSON gets the app's error text.
                Toast.makeText(hostFragment.getContext(), errorText, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
                Toast.makeText(hostFragment.getContext(), hostFragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        } else if (volleyError instanceof NoConnectionError) {
            Toast.makeText(hostFragment.getContext(), hostFragment.getResources().getString(2131953208), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(hostFragment.getContext(), hostFragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
