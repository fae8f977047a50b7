/*
 * Handles the server reply to deleting the transaction entry at a fixed list position. Status 0
 * removes that row from the adapter's list and from the fragment's own list, then shows the empty
 * view once nothing is left; any other status shows the server's message as a short toast.
 */
package app.fd;

import android.view.View;
import android.widget.Toast;

import app.member.search.ShareBondAdapter;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteEntryResponseHandler implements Function1 {
    public final TransactionListFragment fragment;
    public final int position;

    public DeleteEntryResponseHandler(TransactionListFragment transactionListFragment, int position) {
        this.fragment = transactionListFragment;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(jSONObject, "it");
        int status = jSONObject.optInt("status");
        if (status == 0) {
            ShareBondAdapter shareBondAdapter = fragment.adapter;
            if (shareBondAdapter == null) {
                // Reaching this line means the fragment's adapter was never assigned; the helper
                // throws, and the throw null only satisfies the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ArrayList items = shareBondAdapter.items;
            int position = this.position;
            items.remove(position);
            shareBondAdapter.notifyItemRemoved(position);
            // Rows after the removed one move up by one, so the range from that position is
            // rebound. Example: removing position 2 of 5 items leaves 4 and notifies 4 changes
            // starting at 2.
            shareBondAdapter.notifyItemRangeChanged(position, items.size());
            // Both lists must hold the entry at the same index, or this removal takes out a
            // different row from the one removed in the adapter.
            fragment.items.remove(position);
            if (fragment.items.size() <= 0) {
                fragment.getBinding().emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(fragment.requireContext(), jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
