package app.investment;

import android.view.View;

import lorvabex.ui.callbacks.ViewSelectionCallback;

/**
 * Buttons of the "order already placed" dialog of the online purchase: proceeding sends the
 * purchase again without the duplicate check; cancelling only closes the dialog.
 */
public final class PaymentDialogListener implements ViewSelectionCallback {
    public final OnlinePurchaseFragment fragment;

    public PaymentDialogListener(OnlinePurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewSelected(View view) {
        if (view.getId() == R.id.yes_btn && this.fragment.isAdded()) {
            this.fragment.submitPurchase(false);
        }
    }
}
