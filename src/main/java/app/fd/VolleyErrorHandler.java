package app.fd;

import android.view.View;
import android.widget.Toast;

import app.databinding.FormBinding9;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Error path of the save request. It resets the progress and the create or edit label before
 * choosing which message to toast.
 */
public final class VolleyErrorHandler implements D8.c_2 {
    public final ShareBondFragment fragment;

    public VolleyErrorHandler(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final Object j(Object obj) {
        v2.z volleyError = (v2.z) obj;
        E8.n_2.e(volleyError, "volleyError");
        ShareBondFragment shareBondFragment = this.fragment;
        ((FormBinding9) shareBondFragment.getBinding()).saveProgress.setVisibility(View.GONE);
        Boolean bool = shareBondFragment.isCreate;
        E8.n_2.b(bool);
        if (bool.booleanValue()) {
            ((FormBinding9) shareBondFragment.getBinding()).saveButtonText.setText(R.string.create_system_mandate);
        } else {
            ((FormBinding9) shareBondFragment.getBinding()).saveButtonText.setText(R.string.edit_system_mandate);
        }
        v2.l_2 networkResponse = volleyError.d;
        byte[] bArr;
        // A response body takes precedence over the error type. The body is decoded and its
        // "error" field is toasted, and a body that is not JSON shows no toast at all.
        if (networkResponse != null && (bArr = networkResponse.b) != null) {
            Throwable volleyError2 = new v2.z(new String(bArr, M8.b_2.a));
            try {
                String message = volleyError2.getMessage();
                JSONObject jSONObject = message != null ? new JSONObject(message) : null;
                Toast.makeText(shareBondFragment.B(), jSONObject != null ? jSONObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
            }
        } else if (volleyError instanceof v2.m_2) {
            Toast.makeText(shareBondFragment.B(), shareBondFragment.H().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(shareBondFragment.B(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        return p8.G_2.a;
    }
}
