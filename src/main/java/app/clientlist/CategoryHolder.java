package app.clientlist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemLinearBaseBinding;

/** One category row of SchemeCategoryAdapter: its binding holds the category's scheme rows. */
public final class CategoryHolder extends RecyclerView.ViewHolder {
    public final ItemLinearBaseBinding binding;

    public CategoryHolder(ItemLinearBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
