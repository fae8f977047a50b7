/*
 * Turns a failed Volley request from the KYC form into a long toast. A response body is decoded as
 * UTF-8 and parsed as JSON so its "error" field is shown. A body that is not JSON shows the app's
 * generic text, and a lost connection shows the connection text. It returns Unit so it fits a
 * Kotlin one-argument callback.
 */
package app.kyc;

import android.widget.Toast;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import lorvabex.common.checkkyc.DoKycForm;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

public final class ErrorToastHandler implements Function1 {

    public final DoKycForm form;

    @Override
    public final Object invoke(Object error) {
        VolleyError it = (VolleyError) error;
        Intrinsics.checkNotNullParameter(it, "it");
        var activity = form;
        NetworkResponse response = it.networkResponse;
        byte[] data;
        if (response != null && (data = response.data) != null) {
            // The body is wrapped in a new VolleyError only to read it back as the message string.
            VolleyError volleyError=new VolleyError(new String(data, Charsets.UTF_8));
            try {
                String message = volleyError.getMessage();
                JSONObject json = message != null ? new JSONObject(message) : null;
                // A JSON body without an "error" key gives an empty toast, since optString returns
                // "" for a missing key.
                Toast.makeText(activity, json != null ? json.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
                Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        } else if (it instanceof NoConnectionError) {
            // Errors with neither a response body nor a lost connection get the app's error text.
            Toast.makeText(activity, activity.getResources().getString(R.string.connection_error), Toast.LENGTH_LONG).show();
        } else if (!activity.isFinishing()) {
            // Shown only while the activity is not finishing; otherwise the error passes with no
            // toast.
            Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }

    public ErrorToastHandler(DoKycForm doKycForm) {
        this.form = doKycForm;
    }
}
