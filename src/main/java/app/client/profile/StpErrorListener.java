package app.client.profile;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * A screen's list request failed: while the screen is attached, the error goes through the app's
 * usual handling (session expiry, no network, server message).
 */
public final class StpErrorListener implements Response.ErrorListener {
    public final Fragment fragment;
    public final int kind;

    public StpErrorListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public StpErrorListener(Fragment fragment) {
        this(fragment, 0);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (!fragment.isAdded() || fragment.getContext() == null) {
            return;
        }
        AppUtils.handleVolleyError(error, UserSession.getInstance(fragment.requireContext()), fragment.requireContext(), "");
    }
}
