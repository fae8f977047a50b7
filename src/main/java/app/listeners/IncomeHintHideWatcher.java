package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class IncomeHintHideWatcher implements TextWatcher {
    public final FatcaDetailsFragment owner;

    public IncomeHintHideWatcher(FatcaDetailsFragment owner) {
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
        // INVISIBLE keeps tinError1's space, so the form does not shift. Nothing here shows it
        // again after typing.
        owner.binding.tinError1.setVisibility(View.INVISIBLE);
    }
}
