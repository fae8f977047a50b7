package clientsearch;

import E8.n_2;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import D8.c_2;

import p8.G_2;

import v2.l_2;
import v2.m_2;
import v2.z;

public final class ErrorToastHandler implements c_2 {
    public final ClientSearchSheet fragment;

    public ErrorToastHandler(ClientSearchSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object obj) {
        z it = (z) obj;
        n_2.e(it, "it");
        l_2 networkResponse = it.d;
        // Only a response with a body is parsed: its "error" field becomes the toast text, and a
        // body that is not valid JSON shows no toast at all.
        byte[] bArr = networkResponse != null ? networkResponse.b : null;
        ClientSearchSheet clientSearchSheet = this.fragment;
        if (bArr != null) {
            z volleyError = new z(new String(bArr, M8.b_2.a));
            try {
                String message = volleyError.getMessage();
                JSONObject jsonObject = message != null ? new JSONObject(message) : null;
                Toast.makeText(clientSearchSheet.B(), jsonObject != null ? jsonObject.optString("error") : null, 1).show();
            } catch (JSONException unused) {
            }
        } else if (it instanceof m_2) {
            // Bodiless m_2 errors get a fixed string resource; any other error shows nothing.
            Toast.makeText(clientSearchSheet.B(), clientSearchSheet.H().getString(2131953208), 1).show();
        } else {
            it.getLocalizedMessage();
        }
        return G_2.a;
    }
}
