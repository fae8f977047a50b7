/*
 * Volley error callback for the note form that hides the progress dialog and turns the failed
 * request into one long toast. It picks the message in this order: a response body parsed as UTF-8
 * JSON shows its error field, and a body that fails to parse shows the app's generic error text. A
 * connection failure without a body shows the connection text, and anything else shows the error's
 * localized message.
 */
package app.forms;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.progress.ProgressHelper;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorToastHandler implements Function1 {

    public final AddNoteFragment fragment;

    public ErrorToastHandler(AddNoteFragment fragment) {
        this.fragment = fragment;
    }

    // Displays the backend error message when possible and a connection hint or the error text otherwise.
    @Override
    public final Object invoke(Object o) {
        VolleyError volleyError = (VolleyError) o;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        ProgressHelper.hideProgress();
        // A plain Fragment reference is enough for the context and string lookups below.
        Fragment fragment = this.fragment;
        NetworkResponse networkResponse = volleyError.networkResponse;
        byte[] bArr;
        // Both the response and its data must be non-null for the body to be tried; otherwise the
        // connection check decides.
        if (networkResponse != null && (bArr = networkResponse.data) != null) {
            try {
                // A body that is not JSON throws JSONException, and the catch shows the app's error text.
                JSONObject jSONObject = new JSONObject(new VolleyError(new String(bArr, Charsets.UTF_8)).getMessage());
                // A JSON body with no error key gives an empty string from optString, so the toast
                // is blank.
                Toast.makeText(fragment.getContext(), jSONObject != null ? jSONObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        } else if (volleyError instanceof NoConnectionError) {
            Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.connection_is_not_available), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(fragment.getContext(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
