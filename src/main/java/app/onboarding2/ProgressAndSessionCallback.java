/*
 * Another two-way Function1, chosen by type. Type 0 is the start half of the shimmer pair: on a
 * true loading flag it shows and starts the shimmer of a ProfileListFragment, while
 * ProgressVisibilityCallback or ProgressAndMessageCallback type 0 hide it on false. Any other type
 * casts the fragment to StpFragment and passes a VolleyError, with that fragment's session and
 * activity, to AppUtils.handleVolleyError.
 */
package app.onboarding2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ShimmerListBinding12;
import app.util2.AppUtils;
import app.util2.BaseFragment2;
import app.util2.UserSession;

import com.android.volley.VolleyError;

import app.network3.StpFragment;

import lorvabex.utils.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0: shows the loading shimmer of the profile list while loading.
 * Otherwise: handles a Volley error for StpFragment.
 */
public final class ProgressAndSessionCallback implements Function1 {
    public final int type;
    public final BaseFragment fragment;

    public ProgressAndSessionCallback(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                // A false flag does nothing here; a null flag throws on unboxing.
                if ((Boolean) o) {
                    BaseFragment2 profileFragment = (ProfileListFragment) this.fragment;
                    ((ShimmerListBinding12) profileFragment.getBinding()).shimmerLayout.setVisibility(View.VISIBLE);
                    ((ShimmerListBinding12) profileFragment.getBinding()).shimmerLayout.startShimmer();
                }
                return Unit.INSTANCE;
            default:
                {
                    VolleyError volleyError = (VolleyError) o;
                    StpFragment stpFragment = (StpFragment) this.fragment;
                    UserSession session = stpFragment.mSession;
                    // Both checks throw NullPointerException before any handling if the fragment
                    // has no session or no activity set.
                    Intrinsics.checkNotNull(session);
                    FragmentActivity activity = stpFragment.mActivity;
                    Intrinsics.checkNotNull(activity);
                    // Passes the activity as the context argument, where VolleyErrorCallback
                    // passes the application.
                    AppUtils.handleVolleyError(volleyError, session, activity, "");
                    return Unit.INSTANCE;
                }
        }
    }
}
