package app.network3;

import androidx.recyclerview.widget.RecyclerView;

import app.clientlist.FolioAdapter;
import app.databinding.CardDataBinding;

/** Row of FolioAdapter: one SIP, STP or SWP schedule, bound through its card binding. */
public final class FolioViewHolder extends RecyclerView.ViewHolder {
    public final FolioAdapter adapter;
    public final CardDataBinding binding;

    public FolioViewHolder(FolioAdapter adapter, CardDataBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
