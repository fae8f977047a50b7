/*
 * Adapts one fragment to two callbacks. As a Volley error listener, it handles errors for a
 * purchase screen that is still added: it hides the progress indicator and passes the error to
 * AppUtils.handleVolleyError. As a view-selection handler, on the scheme-mapping screen's primary
 * view, it unwinds two back-stack entries and then asks the broker activity to navigate with the
 * saved state. The two methods cast the same stored fragment to different types, so each instance
 * can serve only the role that matches its fragment.
 */
package app.broker.form;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.forms2.PurchaseFragment;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.ui.callbacks.ViewSelectionCallback;
import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BrokerFragmentCallbacks implements ViewSelectionCallback, Response.ErrorListener {
    public final BaseFragment fragment;

    public BrokerFragmentCallbacks(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        PurchaseFragment purFrag = (PurchaseFragment) this.fragment;
        // Once the fragment is detached, nothing runs, so no progress or error UI is touched for a
        // screen that is gone.
        if (purFrag.isFragmentAdded()) {
            ProgressHelper.hide();
            Intrinsics.checkNotNull(error);
            UserSession inv = purFrag.investor;
            Intrinsics.checkNotNull(inv);
            FragmentActivity host = purFrag.host;
            Intrinsics.checkNotNull(host);
            String emptyStr = "";
            AppUtils.handleVolleyError(error, inv, host, emptyStr);
        }
    }

    @Override
    public void onViewSelected(View v) {
        if (v.getId() == R.id.vPrimary) {
            SchemeMappingFragment frag = (SchemeMappingFragment) this.fragment;
            FragmentActivity a = frag.activity;
            if (a != null) {
                FragmentManager fm = a.getSupportFragmentManager();
                if (fm != null) {
                    // popBackStack only enqueues the pop, so both pops are queued before navigate
                    // runs below.
                    fm.popBackStack();
                }
            }
            FragmentActivity a2 = frag.activity;
            if (a2 != null) {
                FragmentManager fm2 = a2.getSupportFragmentManager();
                if (fm2 != null) {
                    fm2.popBackStack();
                }
            }
            BrokerActivity broker = frag.activity;
            if (broker != null) {
                broker.navigate(76, frag.savedState);
            }
        }
    }
}
