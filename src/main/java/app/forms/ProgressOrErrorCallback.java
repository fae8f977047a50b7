/*
 * Function callback shared by two screens and selected by type. Type 0 receives a Boolean and puts
 * the note detail screen into its loading state: the progress view is shown with progress reset to
 * 0, and the content is hidden. Any other type receives a Volley error for the filter dialog and
 * reports it as a long toast. It tries, in order, the JSON error field of the response body, the
 * API-problem text when the body is not JSON, the connection text, and the error's localized
 * message. The fragment must match the type, because each branch casts it.
 */
package app.forms;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.databinding.NoteDetailBinding;

import app.member.search.FilterDialogFragment;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProgressOrErrorCallback implements Function1 {

    // Selects which of the two callback bodies runs.
    public final int type;
    public final Fragment fragment;

    public ProgressOrErrorCallback(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    // Either shows the loading view of the note detail screen or reports a request error as a toast.
    @Override
    public final Object invoke(Object o) {
        if (type != 0) {
            VolleyError volleyError = (VolleyError) o;
            Intrinsics.checkNotNullParameter(volleyError, "volleyError");
            // The cast requires a filter dialog fragment, though only Fragment methods are used
            // after it.
            Fragment filterDialogFragment = (FilterDialogFragment) fragment;
            NetworkResponse networkResponse = volleyError.networkResponse;
            byte[] bArr;
            // Both the response and its data must be non-null for the body to be parsed; a
            // response without data falls through to the connection check.
            if (networkResponse != null && (bArr = networkResponse.data) != null) {
                try {
                    // A body that is not JSON throws JSONException and shows the app's API problem
                    // text; a missing "error" key shows an empty toast.
                    JSONObject jSONObject = new JSONObject(new VolleyError(new String(bArr, Charsets.UTF_8)).getMessage());
                    Toast.makeText(filterDialogFragment.getContext(), jSONObject != null ? jSONObject.optString("error") : null, Toast.LENGTH_LONG).show();
                } catch (JSONException unused) {
                    Toast.makeText(filterDialogFragment.getContext(), filterDialogFragment.getString(R.string.apiProblem), Toast.LENGTH_LONG).show();
                }
            } else if (volleyError instanceof NoConnectionError) {
                Toast.makeText(filterDialogFragment.getContext(), filterDialogFragment.getResources().getString(R.string.connection_is_not_available), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(filterDialogFragment.getContext(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
            return Unit.INSTANCE;
        }
        ((Boolean) o).booleanValue();
        // The Boolean argument is not inspected, so any value starts the loading state.
        NoteDetailFragment noteDetailFragment = (NoteDetailFragment) fragment;
        NoteDetailBinding binding = noteDetailFragment.getBinding();
        // Progress restarts from 0 each time loading is shown, and the content view is hidden
        // while it shows.
        binding.progressView.setVisibility(View.VISIBLE);
        noteDetailFragment.getBinding().progressView.setProgress(0);
        noteDetailFragment.getBinding().contentView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
