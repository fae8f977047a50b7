package app.goal;

import android.widget.Toast;

import E8.n_2;

import M8.b_2;

import org.json.JSONException;
import org.json.JSONObject;

import p8.G_2;

import v2.z;

import v2.l_2;
import v2.m_2;

import D8.c_2;

/**
 * Toasts for a failed ClientFragment request, using either the "error" field of a JSON body or the
 * no-internet text. Unlike ErrorMessageHandler, it changes no views.
 */
public final class ErrorToastHandler implements c_2 {
    public final ClientFragment fragment;

    public ErrorToastHandler(ClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object o) {
        z volleyError = (z) o;
        n_2.e(volleyError, "it");
        ClientFragment fragment = this.fragment;
        l_2 response = volleyError.d;
        if (response != null && response.b != null) {
            z err = new z(new String(response.b, b_2.a));

            try {
                String e = err.getMessage();
                JSONObject errorObj;
                if (e != null) {
                    errorObj = new JSONObject(e);
                } else {
                    errorObj = null;
                }
                // A body that is not JSON ends in the empty catch below, so nothing is shown.
                Toast.makeText(
                        fragment.B(),
                        errorObj != null ? errorObj.optString("error") : null,
                        Toast.LENGTH_LONG
                ).show();
            } catch (JSONException ignored) {
            }
        } else if (volleyError instanceof m_2) {
            Toast.makeText(
                    fragment.B(),
                    fragment.H().getString(R.string.no_internet),
                    Toast.LENGTH_LONG
            ).show();
        } else {
            volleyError.getLocalizedMessage();
        }

        return G_2.a;
    }
}
