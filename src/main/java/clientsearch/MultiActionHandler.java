/*
 * Reacts to the value passed to invoke according to kind, and each kind expects its own fragment
 * type in fragment. Kind 0 takes an Integer status and opens a session dialog on 401. Kind 1 and
 * the default branch take a Boolean to show or hide the shared progress indicator. Kind 2 ignores
 * its argument and resets a transaction list's layout from the fragment's page value.
 */
package clientsearch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.melrovia.SchemeListFragment;
import app.databinding.FdBinding;
import app.fd.HideViewRunnable;
import app.fd.InvestmentTabsFragment;
import app.fd.TransactionListFragment2;

import kotlin.jvm.functions.Function1;

import app.progress.ProgressHelper;

import app.network3.OrderFragment;

import lorvabex.activity.AppApplication;

import kotlin.Unit;

public final class MultiActionHandler implements Function1 {
    /**
     * The values 0 to 2 pick fixed branches; every other value runs the default branch.
     */
    public final int kind;
    public final Fragment fragment;

    public MultiActionHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Only 401 leads to a dialog; any other code, for example 500, goes straight to
                // return Unit.INSTANCE with nothing shown.
                if (((Integer) obj).intValue() == 401) {
                    ClientSearchSheet fragment = (ClientSearchSheet) this.fragment;
                    AppApplication app = fragment.app;
                    // The fragment's app must be set here, or checkNotNull throws
                    // NullPointerException.
                    Intrinsics.checkNotNull(app);
                    Context context = fragment.getContext();
                    // Both texts come from the context's resources, and "sessionExpired" is passed
                    // as the last argument.
                    app.showDialog(context,
                            context.getResources().getString(2131954519),
                            context.getResources().getString(2131954467), "sessionExpired");
                }
                return Unit.INSTANCE;

            case 1:
                if (((Boolean) obj).booleanValue()) {
                    // true shows the indicator over the SchemeListFragment's activity, and false
                    // hides it.
                    ProgressHelper.show(((SchemeListFragment) this.fragment).requireActivity());
                } else {
                    ProgressHelper.hide();
                }
                return Unit.INSTANCE;

            case 2: {
                // The argument is never read here; the loader is always shown and the empty view
                // hidden before the page check.
                TransactionListFragment2 fragment = (TransactionListFragment2) this.fragment;
                ((FdBinding) fragment.getBinding()).listLayout.loader.setVisibility(View.VISIBLE);
                ((FdBinding) fragment.getBinding()).listLayout.loader.show();
                ((FdBinding) fragment.getBinding()).listLayout.emptyView.setVisibility(View.GONE);

                // Pages above 1 show the list and its filter button. Page 1 or lower shows the
                // empty text instead, clears the badge on tab 2 and fades the content out over
                // 300 ms. HideViewRunnable runs only after the fade ends.
                if (fragment.page > 1) {
                    ((FdBinding) fragment.getBinding()).listLayout.transactionList.setVisibility(View.VISIBLE);
                    ((FdBinding) fragment.getBinding()).listLayout.emptyText.setVisibility(View.GONE);
                    ((FdBinding) fragment.getBinding()).listLayout.filterButton.setVisibility(View.VISIBLE);
                } else {
                    ((FdBinding) fragment.getBinding()).listLayout.transactionList.setVisibility(View.GONE);
                    ((FdBinding) fragment.getBinding()).listLayout.emptyText.setVisibility(View.VISIBLE);
                    ((FdBinding) fragment.getBinding()).listLayout.filterButton.setVisibility(View.GONE);

                    InvestmentTabsFragment hostFragment = fragment.homeFragment;
                    // homeFragment must be set whenever page is 1 or lower, or checkNotNull throws
                    // NullPointerException; page 3, for example, never reaches this.
                    Intrinsics.checkNotNull(hostFragment);
                    hostFragment.hideBadgeForTab(2);

                    // Animate with fade out
                    ((FdBinding) fragment.getBinding()).contentView.animate()
                            .alpha(0f)
                            .setDuration(300)
                            .withEndAction(new HideViewRunnable(fragment))
                            .start();
                }
                return Unit.INSTANCE;
            }

            default: {
                // Every kind other than 0 to 2 lands here. A null Boolean throws on unboxing.
                // Unlike the other branches, this one returns null rather than Unit.INSTANCE.
                Boolean bool = (Boolean) obj;
                OrderFragment fragment = (OrderFragment) this.fragment;
                if (bool) {
                    // This branch shows the indicator with the fragment's context, while kind 1
                    // uses its activity.
                    ProgressHelper.show(fragment.requireContext());
                } else {
                    ProgressHelper.hide();
                }
                return null;
            }
        }
    }
}
