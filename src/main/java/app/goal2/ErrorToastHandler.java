package app.goal2;

import android.widget.Toast;

import app.databinding.ShimmerListBinding4;

import org.json.JSONException;
import org.json.JSONObject;

import p8.G_2;

import v2.z;

/**
 * Handles a failed request for GoalSchemesFragment. It clears the loading shimmer, then shows at
 * most one long toast.
 */
public final class ErrorToastHandler implements D8.c_2 {
    public final GoalSchemesFragment host;

    public ErrorToastHandler(GoalSchemesFragment goalSchemesFragment) {
        this.host = goalSchemesFragment;
    }

    @Override
    public final Object j(Object obj) {
        z volleyError = (z) obj;
        E8.n_2.e(volleyError, "it");
        GoalSchemesFragment goalSchemesFragment = this.host;
        ((ShimmerListBinding4) goalSchemesFragment.getBinding()).shimmerView.c();
        ((ShimmerListBinding4) goalSchemesFragment.getBinding()).shimmerView.setVisibility(8);
        v2.l_2 networkResponse = volleyError.d;
        if (networkResponse != null) {
            byte[] body = networkResponse.b;
            if (body != null) {
                try {
                    z volleyError2 = new z(new String(body, M8.b_2.a));
                    String message = volleyError2.getMessage();
                    JSONObject jSONObject = message != null ? new JSONObject(message) : null;
                    Toast.makeText(goalSchemesFragment.B(), jSONObject != null ? jSONObject.optString("error") : null, 1).show();
                } catch (JSONException unused) {
                }
                // Any error with a body ends here, even one that is not JSON. In that case no
                // toast appears and the no-connection message is skipped.
                return G_2.a;
            }
        }
        // Only a bodiless error of type v2.m_2 gets the no-connection text. Other errors show
        // nothing.
        if (volleyError instanceof v2.m_2) {
            Toast.makeText(goalSchemesFragment.B(), goalSchemesFragment.H().getString(R.string.no_connection), 1).show();
        } else {
            volleyError.getLocalizedMessage();
        }
        return G_2.a;
    }
}
