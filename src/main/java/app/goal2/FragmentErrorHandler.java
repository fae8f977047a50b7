package app.goal2;

import android.widget.Toast;

import androidx.fragment.app.K_2;

import org.json.JSONException;
import org.json.JSONObject;

import p8.G_2;

import progress.ProgressHelper;

import v2.z;

/**
 * Same error handling as ErrorToastHandler, but it hides the global progress indicator instead of
 * a shimmer.
 */
public final class FragmentErrorHandler implements D8.c_2 {
    public final GoalSchemesFragment fragment;

    public FragmentErrorHandler(GoalSchemesFragment goalSchemesFragment) {
        this.fragment = goalSchemesFragment;
    }

    @Override
    public final Object j(Object obj) {
        z volleyError = (z) obj;
        E8.n_2.e(volleyError, "it");
        // Hidden first, so the indicator is cleared whichever branch follows.
        ProgressHelper.hide();
        K_2 k_2 = this.fragment;
        v2.l_2 networkResponse = volleyError.d;
        if (networkResponse != null) {
            byte[] body = networkResponse.b;
            if (body != null) {
                try {
                    z volleyError2 = new z(new String(body, M8.b_2.a));
                    String message = volleyError2.getMessage();
                    JSONObject jSONObject = message != null ? new JSONObject(message) : null;
                    Toast.makeText(k_2.B(), jSONObject != null ? jSONObject.optString("error") : null, 1).show();
                } catch (JSONException unused) {
                }
                // A body that is not JSON ends here silently, without the no-connection toast.
                return G_2.a;
            }
        }
        if (volleyError instanceof v2.m_2) {
            Toast.makeText(k_2.B(), k_2.H().getString(R.string.no_connection), 1).show();
        } else {
            volleyError.getLocalizedMessage();
        }
        return G_2.a;
    }
}
