package clientsearch;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import kotlin.text.Charsets;

public final class ErrorToastHandler implements Function1 {
    public final ClientSearchSheet fragment;

    public ErrorToastHandler(ClientSearchSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError it = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        NetworkResponse networkResponse = it.networkResponse;
        // Only a response with a body is parsed: its "error" field becomes the toast text, and a
        // body that is not valid JSON shows the app's error text.
        byte[] bArr = networkResponse != null ? networkResponse.data : null;
        ClientSearchSheet clientSearchSheet = this.fragment;
        if (bArr != null) {
            VolleyError volleyError = new VolleyError(new String(bArr, Charsets.UTF_8));
            try {
                String message = volleyError.getMessage();
                JSONObject jsonObject = message != null ? new JSONObject(message) : null;
                Toast.makeText(clientSearchSheet.getActivity(), jsonObject != null ? jsonObject.optString("error") : null, 1).show();
            } catch (JSONException unused) {
                Toast.makeText(clientSearchSheet.getActivity(), clientSearchSheet.getString(R.string.something_wrong), 1).show();
            }
        } else if (it instanceof NoConnectionError) {
            // Bodiless NoConnectionError errors get a fixed string resource; any other error the app's error text.
            Toast.makeText(clientSearchSheet.getActivity(), clientSearchSheet.getResources().getString(2131953208), 1).show();
        } else if (clientSearchSheet.isAdded()) {
            Toast.makeText(clientSearchSheet.getActivity(), clientSearchSheet.getString(R.string.something_wrong), 1).show();
        }
        return Unit.INSTANCE;
    }
}
