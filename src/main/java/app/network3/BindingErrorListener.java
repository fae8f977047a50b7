package app.network3;

import androidx.fragment.app.FragmentActivity;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class BindingErrorListener implements Response.ErrorListener {
    public final SwpFragment fragment;

    public BindingErrorListener(SwpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        // Progress is hidden before the isAdded() check, so it always goes away. The error is
        // reported only when isAdded() is true.
        ProgressHelper.hide();
        SwpFragment fragment = this.fragment;
        if (fragment.isAdded()) {
            UserSession investor = fragment.investor;
            FragmentActivity activity = fragment.fragmentActivity;
            AppUtils.handleVolleyError(error, investor, activity, "");
        }
    }
}
