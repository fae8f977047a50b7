/*
 * Callback that uses kind to pick one of two fragments. Kind 0 receives a VolleyError from the
 * investor fund search, hides the loader and reports the error through the shared handler while
 * the fragment is attached. Any other kind receives a Boolean once the transaction list finishes
 * loading. It then switches between the list and the empty state by the current page number.
 */
package app.melrovia;

import android.view.View;

import app.databinding.ProgressBinding;

import app.fd.HideProgressTask;
import app.fd.InvestmentTabsFragment;
import app.fd.TransactionListFragment;

import lorvabex.utils.BaseFragment;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two callbacks in one class; {@code kind} picks the one to run: kind 0 handles a failed
 * fund search, any other kind finishes loading of the transaction list.
 */
public final class ProgressHandler implements Function1<Object, Object> {

    public final int kind;
    public final BaseFragment fragment;

    public ProgressHandler(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Fund search failed: hide the loader and report the error.
                VolleyError error = (VolleyError) p;
                Intrinsics.checkNotNullParameter(error, "it");
                InvestorSearchFragment f = (InvestorSearchFragment) this.fragment;
                // The binding is used here without the late-init check, so it must already be set.
                f.binding.loader.hide();
                f.binding.loader.setVisibility(View.GONE);
                UserSession session = f.session;
                Intrinsics.checkNotNull(session);
                if (f.isAdded()) {
                    AppUtils.handleVolleyError(error, session, f.requireActivity(), "");
                }
                return result;
            }
            default: {
                // Loading finished: show the list past the first page, otherwise the empty state.
                ((Boolean) p).getClass();
                TransactionListFragment f = (TransactionListFragment) this.fragment;
                ((ProgressBinding) f.getBinding()).loader.setVisibility(View.VISIBLE);
                ((ProgressBinding) f.getBinding()).loader.hide();
                ((ProgressBinding) f.getBinding()).headerView.setVisibility(View.GONE);
                // A currentPage above 1 counts as having data. For example, currentPage 2 shows
                // the list and the load-more control, while currentPage 1 or 0 shows the empty
                // view.
                if (f.currentPage > 1) {
                    ((ProgressBinding) f.getBinding()).recyclerView.setVisibility(View.VISIBLE);
                    ((ProgressBinding) f.getBinding()).emptyView.setVisibility(View.GONE);
                    ((ProgressBinding) f.getBinding()).loadMore.setVisibility(View.VISIBLE);
                } else {
                    ((ProgressBinding) f.getBinding()).recyclerView.setVisibility(View.GONE);
                    ((ProgressBinding) f.getBinding()).emptyView.setVisibility(View.VISIBLE);
                    ((ProgressBinding) f.getBinding()).loadMore.setVisibility(View.GONE);
                    InvestmentTabsFragment homeFragment = f.homeFragment;
                    Intrinsics.checkNotNull(homeFragment);
                    // On the empty path, tab 1's badge is cleared; homeFragment must be set or the
                    // null check throws. The content view then fades out over 300 ms, and
                    // HideProgressTask runs when the fade ends.
                    homeFragment.hideBadgeForTab(1);
                    ((ProgressBinding) f.getBinding()).contentView.animate()
                            .alpha(0.0f)
                            .setDuration(300L)
                            .withEndAction(new HideProgressTask(f))
                            .start();
                }
                return result;
            }
        }
    }
}
