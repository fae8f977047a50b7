/*
 * Error callback for a ShareBondFragment save request. It hides the save progress, restores the
 * create or edit button label, and then shows one long toast chosen from the error. That is the
 * "error" field of a returned body, a no-connection message, or the error's own localized message.
 */
package app.fd;

import android.view.View;
import android.widget.Toast;

import app.databinding.FormBinding9;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class VolleyErrorHandler implements Function1 {
    public final ShareBondFragment fragment;

    public VolleyErrorHandler(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        ShareBondFragment shareBondFragment = this.fragment;
        ((FormBinding9) shareBondFragment.getBinding()).saveProgress.setVisibility(View.GONE);
        // isCreate must be non-null. A null value throws out of the handler before any toast,
        // leaving the progress hidden but showing no message.
        Boolean bool = shareBondFragment.isCreate;
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            ((FormBinding9) shareBondFragment.getBinding()).saveButtonText.setText(R.string.create_system_mandate);
        } else {
            ((FormBinding9) shareBondFragment.getBinding()).saveButtonText.setText(R.string.edit_system_mandate);
        }
        NetworkResponse networkResponse = volleyError.networkResponse;
        byte[] bArr;
        // A response body takes precedence over the error type. The body is decoded and its
        // "error" field is toasted, and a body that is not JSON shows the app's error text.
        if (networkResponse != null && (bArr = networkResponse.data) != null) {
            // The body is decoded as UTF-8, wrapped in a new VolleyError, and read back through
            // getMessage as that same string.
            Throwable volleyError2 = new VolleyError(new String(bArr, Charsets.UTF_8));
            try {
                String message = volleyError2.getMessage();
                JSONObject jSONObject = message != null ? new JSONObject(message) : null;
                // For a JSON body without "error", optString returns an empty string, so the toast
                // is blank. A body that is not a JSON object goes to the catch instead.
                Toast.makeText(shareBondFragment.getActivity(), jSONObject != null ? jSONObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
                Toast.makeText(shareBondFragment.getActivity(), shareBondFragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        } else if (volleyError instanceof NoConnectionError) {
            Toast.makeText(shareBondFragment.getActivity(), shareBondFragment.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            // Any other error without a body toasts getLocalizedMessage, which is null for an
            // error created without a message.
            Toast.makeText(shareBondFragment.getActivity(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
