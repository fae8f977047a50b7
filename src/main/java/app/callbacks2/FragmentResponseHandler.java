/*
 * Serves as a listener over a BaseFragment. onResponse shows the response string on the fragment
 * as a SearchFragment. onErrorResponse hides progress and, only while the fragment is added,
 * passes the error to AppUtils.handleVolleyError with the fragment's session and host activity.
 */
package app.callbacks2;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.network3.SwpFragment2;
import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

public final class FragmentResponseHandler implements Response.Listener, Response.ErrorListener {
    public final BaseFragment fragment;

    public FragmentResponseHandler(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public void onResponse(Object result) {
        // The string is cast and null-checked before the fragment is cast to SearchFragment, and a
        // wrong fragment type throws ClassCastException.
        String it = (String) result;
        Intrinsics.checkNotNull(it);
        ((SearchFragment) this.fragment).showResult(it);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Progress is hidden before the added check, so it disappears even when the fragment is
        // detached.
        ProgressHelper.hideProgress();
        // This path needs the fragment to be a SwpFragment2, and it requires a non-null session
        // and host.
        SwpFragment2 swpFragment = (SwpFragment2) this.fragment;
        if (swpFragment.isFragmentAdded()) {
            Intrinsics.checkNotNull(error);
            UserSession userSession = swpFragment.userSession;
            Intrinsics.checkNotNull(userSession);
            FragmentActivity host = swpFragment.host;
            Intrinsics.checkNotNull(host);
            AppUtils.handleVolleyError(error, userSession, host, "");
        }
    }
}
