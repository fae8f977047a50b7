package app.forms;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import app.progress.ProgressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error callback of a request sent through ApiClient (mode 1: the transaction-mapping fetch):
 * hides the progress dialog and shows why the request failed, the server's "error" or "message"
 * when it sent one, the no-connection text when there is no network.
 */
public final class ResultCallback3 implements Function1 {
    public final Fragment fragment;
    public final int mode;

    public ResultCallback3(Fragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object obj) {
        VolleyError error = (VolleyError) obj;
        ProgressHelper.hide();
        Fragment fragment = this.fragment;
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        String message = error.getLocalizedMessage();
        NetworkResponse response = error.networkResponse;
        if (response != null && response.data != null) {
            try {
                JSONObject body = new JSONObject(new String(response.data, "UTF-8"));
                message = body.has("error") ? body.optString("error") : body.optString("message");
            } catch (Exception ignored) {
            }
        } else if (error instanceof NoConnectionError) {
            message = fragment.getString(R.string.connection_is_not_available);
        }
        if (message != null && !message.isEmpty()) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
