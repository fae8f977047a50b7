package app.bank;

import app.databinding.BankAccountItemBinding;

import x1.C0_2;

public final class BankAccountViewHolder extends C0_2 {
    public final BankAccountItemBinding binding;

    public BankAccountViewHolder(BankAccountItemBinding bankAccountItemBinding) {
        super(bankAccountItemBinding.c);
        // The binding is kept so the adapter can fill each row's views.
        this.binding = bankAccountItemBinding;
    }
}
