package app.forms;

import android.widget.Toast;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NoConnectionError;

/**
 * Error callback for NoteListFragment requests. It always returns Unit, and the error is reported
 * as a toast where possible.
 */
public final class VolleyErrorToast implements Function1 {
    public final NoteListFragment fragment;

    public VolleyErrorToast(NoteListFragment noteListFragment) {
        this.fragment = noteListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        NoteListFragment noteListFragment = this.fragment;
        // The loading flag is cleared before any parsing, so it is reset even when the body is
        // unreadable.
        noteListFragment.isLoading = false;
        // If a body is present, it is decoded as UTF-8 JSON and its "error" field is shown; a body
        // that is not JSON shows the app's API problem text. If there is no body, NoConnectionError
        // errors show a fixed string and other errors the API problem text.
        if (!(volleyError.networkResponse == null || volleyError.networkResponse.data == null)) {
            try {
                JSONObject jSONObject = null;
                // getMessage returns the decoded body text passed to this VolleyError.
                String message = new VolleyError(new String(volleyError.networkResponse.data, Charsets.UTF_8)).getMessage();
                if (message != null) {
                    jSONObject = new JSONObject(message);
                }
                Toast.makeText(noteListFragment.getActivity(), jSONObject != null ? jSONObject.optString("error") : null, 1).show();
            } catch (JSONException unused) {
                Toast.makeText(noteListFragment.getActivity(), noteListFragment.getString(R.string.apiProblem), 1).show();
            }
        } else if (volleyError instanceof NoConnectionError) {
            Toast.makeText(noteListFragment.getActivity(), noteListFragment.getResources().getString(2131953208), 1).show();
        } else {
            Toast.makeText(noteListFragment.getActivity(), noteListFragment.getString(R.string.apiProblem), 1).show();
        }
        return Unit.INSTANCE;
    }
}
