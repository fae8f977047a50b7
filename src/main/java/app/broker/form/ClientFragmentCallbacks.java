/*
 * Pairs a Volley error listener for the FATCA details screen with a view-selection handler for the
 * client onboarding screen; each reads the one stored fragment cast to the type it needs. The
 * error path passes the error, the screen's user session and its context to
 * AppUtils.handleVolleyError. The selection path acts on the primary view only: it pops two
 * back-stack entries and asks the broker activity to navigate with the saved state.
 */
package app.broker.form;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.onboarding5.FatcaDetailsFragment;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.ui.callbacks.ViewSelectionCallback;
import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClientFragmentCallbacks implements ViewSelectionCallback, Response.ErrorListener {
    public final BaseFragment fragment;

    public ClientFragmentCallbacks(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Intrinsics.checkNotNull(error);
        FatcaDetailsFragment frag = (FatcaDetailsFragment) this.fragment;
        UserSession user = frag.user;
        Intrinsics.checkNotNull(user);
        // requireContext throws IllegalStateException when the fragment is not attached. Unlike
        // BrokerFragmentCallbacks, this path has no added check first.
        Context ctx = frag.requireContext();
        String emptyStr = "";
        AppUtils.handleVolleyError(error, user, ctx, emptyStr);
    }

    @Override
    public void onViewSelected(View v) {
        if (v.getId() == R.id.vPrimary) {
            ClientOnboardingFragment frag = (ClientOnboardingFragment) this.fragment;
            FragmentActivity a = frag.brokerActivity;
            if (a != null) {
                FragmentManager fm = a.getSupportFragmentManager();
                if (fm != null) {
                    fm.popBackStack();
                }
            }
            FragmentActivity a2 = frag.brokerActivity;
            if (a2 != null) {
                FragmentManager fm2 = a2.getSupportFragmentManager();
                if (fm2 != null) {
                    fm2.popBackStack();
                }
            }
            // When brokerActivity is null, the pops above and this navigate call are all skipped
            // without error.
            BrokerActivity broker = frag.brokerActivity;
            if (broker != null) {
                broker.navigate(76, frag.savedState);
            }
        }
    }
}
