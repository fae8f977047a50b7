/*
 * Row holder keeping a TextBlockBinding, with the binding's c view as the item view RecyclerView
 * lays out.
 */
package app.clientlist;

import app.databinding.TextBlockBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder2 extends RecyclerView.ViewHolder {

    public final TextBlockBinding binding;

    public DetailViewHolder2(TextBlockBinding binding) {
        super(binding.c);
        this.binding = binding;
    }
}
