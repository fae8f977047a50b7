/*
 * Revalidates the NSE transaction screen's payment mode after each edit of the watched text by
 * calling validatePaymentMode. The other two callbacks only check that their text argument is not
 * null.
 */
package app.transaction.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshTextWatcher implements TextWatcher {

    public final NseTransactionActivity activity;

    public RefreshTextWatcher(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Throws if the platform passes a null editable, before the validation runs.
        Intrinsics.checkNotNullParameter(editable, "editable");
        int defaultIndex = NseTransactionActivity.DEFAULT_INDEX;
        activity.validatePaymentMode();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
