/*
 * Turns a failed Volley request from the note list into a long toast, returning Unit so it can
 * serve as a Kotlin function callback. When the failure carries a response body, it is read as
 * UTF-8 text and parsed as JSON to show its "error" field. With no body, a lost connection gets
 * its own message and every other failure gets the general API problem text.
 */
package app.forms;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiErrorHandler implements Function1 {
    public final NoteListFragment fragment;

    public ApiErrorHandler(NoteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        Fragment fragment = this.fragment;
        NetworkResponse networkResponse = volleyError.networkResponse;
        byte[] data = networkResponse != null ? networkResponse.data : null;
        if (data != null) {
            try {
                // The body is wrapped in a VolleyError only to read it back as its message; a body
                // of {"error":"Bad input"} makes the toast show Bad input, and JSON without an
                // "error" key gives an empty string from optString.
                VolleyError responseError = new VolleyError(new String(data, Charsets.UTF_8));
                String message = responseError.getMessage();
                JSONObject json = message != null ? new JSONObject(message) : null;
                // Toast length 1 is LENGTH_LONG. A body that is not JSON shows the app's API problem
                // text in the catch below.
                Toast.makeText(fragment.getContext(), json != null ? json.optString("error") : null, 1).show();
            } catch (JSONException ignored) {
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.apiProblem), 1).show();
            }
        } else if (volleyError instanceof NoConnectionError) {
            Toast.makeText(fragment.getContext(), fragment.getResources().getString(2131953208), 1).show();
        } else {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.apiProblem), 1).show();
        }
        return Unit.INSTANCE;
    }
}
