/*
 * Processes the server reply to deleting the transaction at a stored list position. On status 0 it
 * removes that row from both the adapter's items and the fragment's transactions list. When no
 * rows remain, it shows the empty-state text and hides the badge for tab 2. Any other status shows
 * the server's message in a short toast.
 */
package app.fd;

import android.widget.Toast;

import app.member.search.FdAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class FdDeleteResponseHandler implements Function1 {
    public final TransactionListFragment2 fragment;
    public final int position;

    public FdDeleteResponseHandler(TransactionListFragment2 fragment, int i) {
        this.fragment = fragment;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(jsonObject, "it");
        TransactionListFragment2 fragment = this.fragment;
        // optInt returns 0 when "status" is missing, so a reply without a status is handled as a
        // success.
        if (jsonObject.optInt("status") == 0) {
            FdAdapter adapter = fragment.transactionAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                adapter = null;
            }
            int i = this.position;
            adapter.items.remove(i);
            adapter.notifyItemRemoved(i);
            // Rebinds the rows from the removed index onward so their bound positions shift down;
            // removing index 2 from 5 items leaves 4 and refreshes from index 2.
            adapter.notifyItemRangeChanged(i, adapter.items.size());
            // The same index is removed from both lists so the adapter rows and transactions stay
            // aligned. Both lists must hold the row at this position when the reply arrives.
            fragment.transactions.remove(this.position);
            if (fragment.transactions.size() <= 0) {
                fragment.getBinding().emptyState.emptyText.setVisibility(0);
                InvestmentTabsFragment homeFragment = fragment.homeFragment;
                Intrinsics.checkNotNull(homeFragment);
                homeFragment.hideBadgeForTab(2);
            }
        } else {
            Toast.makeText(fragment.requireContext(), jsonObject.optString("message"), 0).show();
        }
        return Unit.INSTANCE;
    }
}
