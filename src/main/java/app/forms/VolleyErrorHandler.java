package app.forms;

import android.view.View;
import android.widget.Toast;

import app.databinding.NoteDetailBinding;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Error callback for the note detail screen; the loader is the only part of the layout it changes.
 */
public final class VolleyErrorHandler implements Function1 {

    public final NoteDetailFragment fragment;

    public VolleyErrorHandler(NoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    // Converts Volley failures into user-facing toasts and always removes the loading indicator from the layout.
    @Override
    public final Object invoke(Object o) {
        VolleyError volleyError = (VolleyError) o;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        // Ensure the loading indicator stops even if the request fails.
        NoteDetailFragment noteDetailFragment = fragment;
        NoteDetailBinding binding = noteDetailFragment.getBinding();
        binding.progressView.setVisibility(View.GONE);
        // Reset after hiding, on every path.
        noteDetailFragment.getBinding().progressView.setProgress(0);
        NetworkResponse networkResponse = volleyError.networkResponse;
        byte[] bArr;
        // Body data takes precedence over the NoConnectionError check.
        if (networkResponse != null && (bArr = networkResponse.data) != null) {
            try {
                // A body that is not JSON throws JSONException and shows the app's error text; a
                // missing "error" key shows an empty toast.
                JSONObject jSONObject = new JSONObject(new VolleyError(new String(bArr, Charsets.UTF_8)).getMessage());
                Toast.makeText(noteDetailFragment.getContext(), jSONObject != null ? jSONObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
                if (noteDetailFragment.isAdded()) {
                    Toast.makeText(noteDetailFragment.getContext(), noteDetailFragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                }
            }
        } else if (volleyError instanceof NoConnectionError) {
            Toast.makeText(noteDetailFragment.getContext(), noteDetailFragment.getResources().getString(R.string.connection_is_not_available), Toast.LENGTH_LONG).show();
        } else if (noteDetailFragment.isAdded()) {
            // Other failures get the app's error text.
            Toast.makeText(noteDetailFragment.getContext(), noteDetailFragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }

        return Unit.INSTANCE;
    }
}
