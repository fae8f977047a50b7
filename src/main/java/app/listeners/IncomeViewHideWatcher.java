package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class IncomeViewHideWatcher implements TextWatcher {
    public final FatcaDetailsFragment owner;

    public IncomeViewHideWatcher(FatcaDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // not used
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // not used
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // INVISIBLE rather than GONE keeps tinError2's space, so fields below do not move. It is
        // not shown again from here.
        owner.binding.tinError2.setVisibility(View.INVISIBLE);
    }
}
