/*
 * Maps the payment-type spinner choice onto the host fragment's chequeDepositMode string.
 */
package app.forms2;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PurchaseFragment host;

    public PaymentTypeSpinnerListener(PurchaseFragment orderFragment) {
        this.host = orderFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(view, "view");
        PurchaseFragment orderFragment = this.host;
        // Position 0 gives "MFSS" and position 1 gives "CMS"; any other position keeps the
        // previous value. A null view makes checkNotNullParameter throw before this runs.
        if (position == 0) {
            orderFragment.chequeDepositMode = "MFSS";
        } else if (position != 1) {
        } else {
            orderFragment.chequeDepositMode = "CMS";
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView adapterView) {
    }
}
