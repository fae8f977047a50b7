/*
 * Turns a failed Volley request on the transaction list into a toast after ending the loading
 * state. A response body is decoded and its error field shown; a NoConnectionError without a body
 * shows the connection text; every other failure shows the generic error text.
 */
package app.fd;

import android.view.View;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ErrorResponseHandler implements Function1 {
    public final TransactionListFragment fragment;

    public ErrorResponseHandler(TransactionListFragment transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "it");

        // All UI work is skipped unless isAdded() returns true.
        if (fragment.isAdded()) {
            // Cleared first so the list can start a new load, and the loader is hidden before any
            // message appears.
            fragment.isLoading = false;
            fragment.getBinding().loader.setVisibility(View.GONE);
            fragment.getBinding().loader.hide();

            NetworkResponse networkResponse = volleyError.networkResponse;
            if (networkResponse != null && networkResponse.data != null) {
                // The body bytes are decoded with Charsets.UTF_8, and the resulting text is parsed as
                // JSON.
                VolleyError volleyError2 = new VolleyError(new String(networkResponse.data, Charsets.UTF_8));
                // A body that is not valid JSON shows the app's error text.
                try {
                    JSONObject jsonObject = null;
                    // The wrapper error's message is the decoded body text; if it is null,
                    // jsonObject stays null and so does errorMessage.
                    String message = volleyError2.getMessage();
                    if (message != null) {
                        jsonObject = new JSONObject(message);
                    }

                    String errorMessage;
                    if (jsonObject != null) {
                        // optString returns an empty string when there is no error key, so the
                        // toast can be blank. Example: a body of {"error":"Invalid date"} shows
                        // Invalid date.
                        errorMessage = jsonObject.optString("error");
                    } else {
                        errorMessage = null;
                    }
                    Toast.makeText(fragment.getActivity(), (CharSequence) errorMessage, Toast.LENGTH_LONG).show();
                } catch (JSONException unused) {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                }
            } else if (volleyError instanceof NoConnectionError) {
                // Errors of type NoConnectionError that have no body show a fixed string resource.
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.connection_is_not_available), Toast.LENGTH_LONG).show();
            } else {
                // Reached by every failure without a body that is not a NoConnectionError.
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        }
        return Unit.INSTANCE;
    }
}
