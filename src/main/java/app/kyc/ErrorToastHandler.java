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

/**
 * Shows a long toast for a KYC form request error: the "error" field from the body, or the
 * connection message.
 */
public final class ErrorToastHandler implements Function1 {

    public final DoKycForm form;

    @Override
    public final Object invoke(Object p0) {
        VolleyError it = (VolleyError) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        var activity = form;
        NetworkResponse response = it.networkResponse;
        byte[] bArr;
        // The body text becomes a new VolleyError's message, which is then parsed as JSON.
        if (response != null && (bArr = response.data) != null) {
            VolleyError volleyError=new VolleyError(new String(bArr, Charsets.UTF_8));
            try {
                String message = volleyError.getMessage();
                JSONObject jSONObject2 = message != null ? new JSONObject(message) : null;
                // optString gives "" when "error" is missing, so the toast may be blank.
                Toast.makeText(activity, jSONObject2 != null ? jSONObject2.optString("error") : null, 1).show();
            } catch (JSONException unused) {
                Toast.makeText(activity, activity.getString(R.string.something_wrong), 1).show();
            }
        } else if (it instanceof NoConnectionError) {
            // Errors with neither a response body nor a lost connection get the app's error text.
            Toast.makeText(activity, activity.getResources().getString(R.string.connection_error), 1).show();
        } else if (!activity.isFinishing()) {
            Toast.makeText(activity, activity.getString(R.string.something_wrong), 1).show();
        }
        return Unit.INSTANCE;
    }

    public ErrorToastHandler(DoKycForm doKycForm) {
        this.form = doKycForm;
    }
}
