/*
 * Error callback for the nominee authentication JSON request. It dismisses the activity's progress
 * dialog, then shows one toast chosen from the error. That toast is the "error" field of a JSON
 * response body, a no-connection string when there is no body and the error is a
 * NoConnectionError, or the generic API problem text otherwise.
 */
package app.callbacks3;

import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.client.activity.NomineeAuthBseActivity;

import kotlin.jvm.internal.Ref;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NoConnectionError;
import kotlin.text.Charsets;

public final class NomineeAuthErrorListener implements Response.ErrorListener {
    public final NomineeAuthBseActivity activity;
    public final Ref.ObjectRef requestParams;

    public NomineeAuthErrorListener(NomineeAuthBseActivity nomineeAuthBseActivity, Ref.ObjectRef requestParams) {
        this.activity = nomineeAuthBseActivity;
        this.requestParams = requestParams;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        NomineeAuthBseActivity nomineeAuthBseActivity = this.activity;
        // Dismissed before anything else, so the dialog closes on every failure path.
        nomineeAuthBseActivity.progress.getDialog().dismiss();
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (networkResponse != null && networkResponse.data != null) {
            // The body is wrapped only to read it back as the message. A non-JSON body shows
            // the generic API problem text, and a missing "error" key shows an empty toast.
            String body = new String(volleyError.networkResponse.data, Charsets.UTF_8);
            Throwable parsedError = new VolleyError(body);
            try {
                if (parsedError.getMessage() != null) {
                    Toast.makeText(nomineeAuthBseActivity, new JSONObject(parsedError.getMessage()).optString("error"), 1).show();
                }
            } catch (JSONException unused) {
                Toast.makeText(nomineeAuthBseActivity, nomineeAuthBseActivity.getResources().getString(R.string.apiProblem), Toast.LENGTH_LONG).show();
            }
        } else if (volleyError instanceof NoConnectionError) {
            // Without a body, a NoConnectionError shows the resource string with this id.
            Toast.makeText(nomineeAuthBseActivity, nomineeAuthBseActivity.getResources().getString(2131953208), 1).show();
        } else {
            // Other errors with no body show the generic API problem text.
            Toast.makeText(nomineeAuthBseActivity, nomineeAuthBseActivity.getResources().getString(R.string.apiProblem), Toast.LENGTH_LONG).show();
        }
    }
}
