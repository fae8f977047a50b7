package app.clientlist;

import app.databinding.ItemLinearBaseBinding;

import x1.C0_2;

/**
 * Stores the binding passed in; its c goes to the superclass.
 */
public final class BindingViewHolder2 extends C0_2 {
    public final ItemLinearBaseBinding binding;

    public BindingViewHolder2(ItemLinearBaseBinding binding) {
        super(binding.c);
        this.binding = binding;
    }

}
