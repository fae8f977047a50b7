/*
 * Volley error callback with two targets, chosen by kind. Kind 0, used by the order-row refresh,
 * resets the row's refresh icon through OrderRepository.setRefreshing with false and shows toasts
 * in the repository's context. Any other kind shows toasts over an AddNoteFragment and then calls
 * the FtpUploadCallback held in binding with an empty string. Both paths pick the text the same
 * way. They use the JSON "error" field of the body when there is a body, the
 * connection-unavailable string for a NoConnectionError without one, and the generic API problem
 * string otherwise.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import app.databinding.DetailsBindingBase;
import app.forms.AddNoteFragment;
import app.forms.FtpUploadCallback;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class VolleyErrorHandler implements Function1 {
    public final int kind;
    public final Object target;
    /**
     * Typed as Object because its real type depends on kind: a DetailsBindingBase for kind 0, an
     * FtpUploadCallback otherwise. The constructor takes (target, kind, binding) in that order.
     */
    public final Object binding;

    public VolleyErrorHandler(Object target, int kind, Object binding) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        VolleyError volleyError = (VolleyError) obj;
        if (i != 0) {
            Intrinsics.checkNotNullParameter(volleyError, "volleyError");
            AddNoteFragment fragment = (AddNoteFragment) target;
            // When d or d.b is null, a NoConnectionError shows its toast and other errors the generic API problem text.
            if (volleyError.networkResponse == null || volleyError.networkResponse.data == null) {
                if (volleyError instanceof NoConnectionError) {
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.connection_is_not_available),
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.apiProblem), Toast.LENGTH_LONG).show();
                }
            } else {
                // The UTF-8 text of the body becomes the message of a new VolleyError only so it
                // can be read back and parsed as JSON.
                Throwable error = new VolleyError(new String(volleyError.networkResponse.data, Charsets.UTF_8));
                try {
                    String message = error.getMessage();
                    JSONObject jsonObject = message != null ? new JSONObject(message) : null;
                    // Text that is not JSON ends in the catch, which shows the generic API problem text.
                    Toast.makeText(fragment.getActivity(), jsonObject != null ? jsonObject.optString("error") : null,
                            Toast.LENGTH_LONG).show();
                } catch (JSONException ignored) {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.apiProblem), Toast.LENGTH_LONG).show();
                }
            }
            ((FtpUploadCallback) binding).invoke("");
        } else {
            Intrinsics.checkNotNullParameter(volleyError, "volleyError");
            ImageView ivRefreshIcon = ((DetailsBindingBase) binding).ivRefreshIcon;
            Intrinsics.checkNotNullExpressionValue(ivRefreshIcon, "ivRefreshIcon");
            OrderRepository repository = (OrderRepository) target;
            // Cleared before any toast, as in SessionExpiredHandler kind 0, so the row stops
            // refreshing whatever the error.
            repository.setRefreshing(ivRefreshIcon, false);
            Context context = repository.context;
            // Without a body no server text exists, so the error's type alone decides between the
            // two resource strings.
            if (volleyError.networkResponse == null || volleyError.networkResponse.data == null) {
                if (volleyError instanceof NoConnectionError) {
                    Toast.makeText(
                            context,
                            context.getString(R.string.connection_is_not_available),
                            Toast.LENGTH_LONG
                    ).show();
                } else {
                    Toast.makeText(context, context.getString(R.string.apiProblem), Toast.LENGTH_LONG).show();
                }
            } else {
                Throwable error = new VolleyError(new String(volleyError.networkResponse.data, Charsets.UTF_8));
                try {
                    String message = error.getMessage();
                    JSONObject jsonObject = message != null ? new JSONObject(message) : null;
                    // For a body such as {"error":"Timeout"} the toast reads Timeout; a JSON
                    // object without error shows an empty string.
                    Toast.makeText(context, jsonObject != null ? jsonObject.optString("error") : null,
                            Toast.LENGTH_LONG).show();
                } catch (JSONException ignored) {
                    // A body that is not a JSON object, such as plain text, falls back to the
                    // generic API problem text.
                    Toast.makeText(context, context.getString(R.string.apiProblem), Toast.LENGTH_LONG).show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
