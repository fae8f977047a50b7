package app.fd;

import android.view.View;
import android.widget.Toast;

import app.databinding.ProgressBinding;

import app.member.search.ShareBondAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Handles the reply to deleting the entry at position. Status 0 removes it; any other status
 * toasts the server's message.
 */
public final class DeleteEntryResponseHandler implements D8.c_2 {
    public final TransactionListFragment fragment;
    public final int position;

    public DeleteEntryResponseHandler(TransactionListFragment transactionListFragment, int i) {
        this.fragment = transactionListFragment;
        this.position = i;
    }

    @Override
    public final Object j(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        E8.n_2.e(jSONObject, "it");
        int status = jSONObject.optInt("status");
        TransactionListFragment this$0 = this.fragment;
        if (status == 0) {
            ShareBondAdapter shareBondAdapter = this$0.adapter;
            // A null adapter here ends in an exception.
            if (shareBondAdapter == null) {
                E8.n_2.i("adapter");
                throw null;
            }
            ArrayList items = shareBondAdapter.items;
            int position = this.position;
            // The adapter list and the fragment's items are both trimmed at the same index, so the
            // two must stay aligned.
            items.remove(position);
            x1.d0_2 observable = shareBondAdapter.a;
            observable.d(position);
            observable.c(position, items.size());
            this$0.items.remove(position);
            // Shows the empty view once the last entry is gone.
            if (this$0.items.size() <= 0) {
                ((ProgressBinding) this$0.getBinding()).emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(this$0.p0(), jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
        }
        return p8.G_2.a;
    }
}
