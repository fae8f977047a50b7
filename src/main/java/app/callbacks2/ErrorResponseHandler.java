/*
 * Volley error callback whose target depends on kind. Kind 0 hands the error, together with an
 * OrderRepository's session and context, to AppUtils.handleVolleyError. Any other kind hides the
 * progress indicator and shows a toast over an AddNoteFragment. The toast text is the JSON "error"
 * field of the response body when a body exists. Without a body it is a resource string, chosen by
 * whether the error is a NoConnectionError.
 */
package app.callbacks2;

import android.widget.Toast;

import app.forms.AddNoteFragment;
import app.util2.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import app.progress.ProgressHelper;

public final class ErrorResponseHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ErrorResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        VolleyError volleyError = (VolleyError) obj;
        if (i != 0) {
            Intrinsics.checkNotNullParameter(volleyError, "volleyError");
            // Runs before any toast, so the indicator is cleared on every branch of this kind,
            // including the JSON failure.
            ProgressHelper.hide();
            AddNoteFragment fragment = (AddNoteFragment) target;
            // Same toast rules as VolleyErrorHandler: NoConnectionError without d or d.b toasts, JSON "error"
            // otherwise.
            if (volleyError.networkResponse == null || volleyError.networkResponse.data == null) {
                if (volleyError instanceof NoConnectionError) {
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.connection_is_not_available),
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.apiProblem), Toast.LENGTH_LONG).show();
                }
            } else {
                // The body bytes are decoded as UTF-8 and wrapped in a new VolleyError only to
                // carry them as its message, which is then parsed.
                Throwable error = new VolleyError(new String(volleyError.networkResponse.data, Charsets.UTF_8));
                try {
                    String message = error.getMessage();
                    JSONObject jsonObject = message != null ? new JSONObject(message) : null;
                    // A body such as {"error":"Invalid note"} shows Invalid note; a JSON object
                    // with no error key shows an empty string.
                    Toast.makeText(fragment.getActivity(), jsonObject != null ? jsonObject.optString("error") : null,
                            Toast.LENGTH_LONG).show();
                } catch (JSONException ignored) {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.apiProblem), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(volleyError, "it");
            // For kind 0 both the session and the context come from the repository, so target must
            // be an OrderRepository.
            OrderRepository repository = (OrderRepository) target;
            AppUtils.handleVolleyError(volleyError, repository.session, repository.context, "");
        }
        return Unit.INSTANCE;
    }
}
