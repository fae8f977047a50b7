/*
 * Reports a failed request on AddNoteFragment. The progress indicator is hidden first. Then a long
 * toast shows one of three things: the error field of a JSON response body, the no-internet text
 * for a NoConnectionError without a body, or the error's localized message.
 */
package app.forms;

import android.widget.Toast;

import app.progress.ProgressHelper;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class VolleyErrorCallback implements Function1 {
    public final AddNoteFragment fragment;

    public VolleyErrorCallback(AddNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object volleyError) {
        VolleyError throwable = (VolleyError) volleyError;
        Intrinsics.checkNotNullParameter(throwable, "volleyError");
        ProgressHelper.dismissProgress();
        AddNoteFragment addNoteFragment = this.fragment;
        NetworkResponse networkResponse = throwable.networkResponse;
        // A response body takes precedence over the error type, so a NoConnectionError that
        // carries data is still parsed as JSON.
        if (networkResponse != null && networkResponse.data != null) {
            // The body bytes are decoded as UTF-8 and carried as the new error's message.
            Throwable newException = new VolleyError(new String(networkResponse.data, Charsets.UTF_8));
            try {
                String msg = newException.getMessage();
                JSONObject err = msg != null ? new JSONObject(msg) : null;
                // optString gives "" when the body has no error field, so the toast can be empty.
                Toast.makeText(addNoteFragment.getActivity(), err != null ? err.optString("error") : null, 1).show();
            } catch (JSONException e) {
                // An error body that is not JSON is not shown.
            }
        } else if (throwable instanceof NoConnectionError) {
            Toast.makeText(addNoteFragment.getActivity(), addNoteFragment.getResources().getString(R.string.no_internet_toast), 1).show();
        } else {
            // The localized message of any other error is shown as is, even when it is null.
            Toast.makeText(addNoteFragment.getActivity(), throwable.getLocalizedMessage(), 1).show();
        }
        return Unit.INSTANCE;
    }
}
