/*
 * Holds the generated binding for one bank account row, passing its root view to RecyclerView so
 * binding can reach each field directly.
 */
package app.bank;

import app.databinding.BankAccountItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BankAccountViewHolder extends RecyclerView.ViewHolder {
    public final BankAccountItemBinding binding;

    public BankAccountViewHolder(BankAccountItemBinding bankAccountItemBinding) {
        super(bankAccountItemBinding.getRoot());
        this.binding = bankAccountItemBinding;
    }
}
