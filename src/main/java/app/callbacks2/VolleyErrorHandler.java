package app.callbacks2;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import app.databinding.DetailsBindingBase;
import app.forms.AddNoteFragment;
import app.forms.FtpUploadCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 0 handles a failed row refresh on an OrderRepository. Any other kind handles a failure for
 * AddNoteFragment and then calls binding's j with "".
 */
public final class VolleyErrorHandler implements D8.c_2 {
    public final int kind;
    public final Object target;
    public final Object binding;

    public VolleyErrorHandler(Object target, int kind, Object binding) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.kind;
        v2.z volleyError = (v2.z) obj;
        if (i != 0) {
            E8.n_2.e(volleyError, "volleyError");
            AddNoteFragment fragment = (AddNoteFragment) target;
            // When d or d.b is null, only a v2.m_2 error shows a toast. Other errors show nothing.
            if (volleyError.d == null || volleyError.d.b == null) {
                if (volleyError instanceof v2.m_2) {
                    Toast.makeText(fragment.B(), fragment.H().getString(2131953208),
                            Toast.LENGTH_LONG).show();
                } else {
                    volleyError.getLocalizedMessage();
                }
            } else {
                // The bytes in d.b are made into a String and parsed as JSON. The toast shows its
                // "error" field, or "" when absent.
                Throwable error = new v2.z(new String(volleyError.d.b, M8.b_2.a));
                try {
                    String message = error.getMessage();
                    JSONObject jsonObject = message != null ? new JSONObject(message) : null;
                    // Text that is not JSON ends in the catch and no toast is shown.
                    Toast.makeText(fragment.B(), jsonObject != null ? jsonObject.optString("error") : null,
                            Toast.LENGTH_LONG).show();
                } catch (JSONException ignored) {
                }
            }
            ((FtpUploadCallback) binding).j("");
        } else {
            E8.n_2.e(volleyError, "volleyError");
            ImageView ivRefreshIcon = ((DetailsBindingBase) binding).ivRefreshIcon;
            E8.n_2.d(ivRefreshIcon, "ivRefreshIcon");
            OrderRepository repository = (OrderRepository) target;
            // Refreshing ends before any message, so the icon resets even when no toast follows.
            repository.setRefreshing(ivRefreshIcon, false);
            Context context = repository.context;
            if (volleyError.d == null || volleyError.d.b == null) {
                if (volleyError instanceof v2.m_2) {
                    Toast.makeText(
                            context,
                            context.getString(2131953208),
                            Toast.LENGTH_LONG
                    ).show();
                } else {
                    volleyError.getLocalizedMessage();
                }
            } else {
                Throwable error = new v2.z(new String(volleyError.d.b, M8.b_2.a));
                try {
                    String message = error.getMessage();
                    JSONObject jsonObject = message != null ? new JSONObject(message) : null;
                    Toast.makeText(context, jsonObject != null ? jsonObject.optString("error") : null,
                            Toast.LENGTH_LONG).show();
                } catch (JSONException ignored) {
                }
            }
        }
        return p8.G_2.a;
    }
}
