package app.transaction.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import lorvabex.common.alltransactions.NseTransactionActivity;

/**
 * Re-runs payment-mode validation after every edit of the watched field.
 */
public final class RefreshTextWatcher implements TextWatcher {

    public final NseTransactionActivity activity;

    public RefreshTextWatcher(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        E8.n_2.e(editable, "editable");
        int defaultIndex = NseTransactionActivity.DEFAULT_INDEX;
        // Only afterTextChanged acts. The other two callbacks change no state.
        activity.validatePaymentMode();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        E8.n_2.e(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        E8.n_2.e(charSequence, "charSequence");
    }
}
