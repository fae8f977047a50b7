package app.listeners;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * Ties a list adapter and its requests to the fragment that shows them: the adapter's row clicks
 * reach the fragment through it, and as an error listener it reports a failed request while the
 * fragment is attached.
 */
public final class AdapterClickListener implements Response.ErrorListener {
    public final Fragment fragment;

    public AdapterClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (fragment.isAdded()) {
            Context context = fragment.requireContext();
            AppUtils.handleVolleyError(error, UserSession.getInstance(context), context, "");
        }
    }
}
