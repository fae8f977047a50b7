package app.callbacks2;

import android.widget.Toast;

import app.forms.AddNoteFragment;
import app.util2.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 0 passes the error to AppUtils.handleVolleyError with the repository session and context.
 * Other kinds show a toast on AddNoteFragment.
 */
public final class ErrorResponseHandler implements D8.c_2 {
    public final int kind;
    public final Object target;

    public ErrorResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.kind;
        v2.z volleyError = (v2.z) obj;
        if (i != 0) {
            E8.n_2.e(volleyError, "volleyError");
            I1.a_2.a();
            AddNoteFragment fragment = (AddNoteFragment) target;
            // Same toast rules as VolleyErrorHandler: v2.m_2 without d or d.b toasts, JSON "error"
            // otherwise.
            if (volleyError.d == null || volleyError.d.b == null) {
                if (volleyError instanceof v2.m_2) {
                    Toast.makeText(fragment.B(), fragment.H().getString(2131953208),
                            Toast.LENGTH_LONG).show();
                } else {
                    volleyError.getLocalizedMessage();
                }
            } else {
                Throwable error = new v2.z(new String(volleyError.d.b, M8.b_2.a));
                try {
                    String message = error.getMessage();
                    JSONObject jsonObject = message != null ? new JSONObject(message) : null;
                    Toast.makeText(fragment.B(), jsonObject != null ? jsonObject.optString("error") : null,
                            Toast.LENGTH_LONG).show();
                } catch (JSONException ignored) {
                }
            }
        } else {
            E8.n_2.e(volleyError, "it");
            OrderRepository repository = (OrderRepository) target;
            // This path touches no row views and leaves any refresh icon as it is.
            AppUtils.handleVolleyError(volleyError, repository.session, repository.context, "");
        }
        return p8.G_2.a;
    }
}
