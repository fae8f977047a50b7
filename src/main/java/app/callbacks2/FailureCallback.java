/*
 * Reports request errors for one of two screens, chosen by type. Type 0 sends the error with a
 * search screen's session and app context. Any other value sends it with an SWP fragment's session
 * and activity, only while that fragment is attached.
 */
package app.callbacks2;

import app.util2.AppUtils;
import app.util2.UserSession;

import androidx.fragment.app.FragmentActivity;

import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import app.network3.SwpFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FailureCallback implements Response.ErrorListener {

    public final int type;

    /**
     * Cast to SearchFragment for type 0 and to SwpFragment otherwise, so the caller must pass the
     * matching fragment.
     */
    public final BaseFragment fragment;

    public FailureCallback(BaseFragment obj, int i) {
        this.type = i;
        this.fragment = obj;
    }

    @Override // volley.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.type) {
            case 0:
                // The search branch does no attached check; checkNotNull throws if the error or
                // session is null.
                Intrinsics.checkNotNull(volleyError);
                SearchFragment searchFragment = (SearchFragment) this.fragment;
                UserSession userSession = searchFragment.userSession;
                Intrinsics.checkNotNull(userSession);
                AppUtils.handleVolleyError(volleyError, userSession, searchFragment.getAppContext(), "");
                break;
            default:
                SwpFragment swpFragment = (SwpFragment) this.fragment;

                // Nothing runs for a detached SWP fragment.
                if (swpFragment.isAttached()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession3 = swpFragment.userSession;
                    Intrinsics.checkNotNull(userSession3);
                    FragmentActivity fragmentActivity2 = swpFragment.activity;
                    Intrinsics.checkNotNull(fragmentActivity2);
                    AppUtils.handleVolleyError(volleyError, userSession3, fragmentActivity2, "");
                    break;
                }
                break;

        }
    }
}
