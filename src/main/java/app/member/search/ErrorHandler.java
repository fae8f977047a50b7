/*
 * Turns a failed Volley request into a long toast after hiding the upload progress bar. A response
 * with a body shows the error text from the body's JSON. A NoConnectionError shows the offline
 * message, and any other error shows its localized message. The same branches appear in
 * VolleyErrorHandler, which does not touch the bar.
 */
package app.member.search;

import app.R;
import android.view.View;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorHandler implements Function1<VolleyError, Unit> {
    public final FilterDialogFragment fragment;

    public ErrorHandler(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(VolleyError volleyError) {
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        // The bar is hidden before any branch, so it stops on every error path, including the ones
        // that only toast.
        fragment.binding.uploadBar.setVisibility(View.GONE);
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (networkResponse != null && networkResponse.data != null) {
            // The body is read as UTF-8 JSON and only its "error" field is shown. A body that is
            // not JSON shows the app's error text.
            VolleyError error = new VolleyError(new String(volleyError.networkResponse.data, Charsets.UTF_8));
            try {
                // For a body {"error":"Invalid date"} the toast reads Invalid date. A plain text
                // or JSON array body throws JSONException and falls to the catch.
                JSONObject jsonObject = error.getMessage() != null ? new JSONObject(error.getMessage()) : null;
                Toast.makeText(fragment.getActivity(), jsonObject != null ? jsonObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException ignored) {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        } else if (volleyError instanceof NoConnectionError) {
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.connection_is_not_available), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(fragment.getActivity(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
