/*
 * When the user taps the yes button of a prompt on an OrderFragment, runs the redeem step that
 * matches a stored order type.
 */
package app.network3;

import android.view.View;

import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class OrderTypeClickListener implements ViewSelectionCallback {
    public final OrderFragment fragment;
    public final String type;

    public OrderTypeClickListener(OrderFragment orderFragment, String typeOfOrder) {
        this.fragment = orderFragment;
        this.type = typeOfOrder;
    }

    @Override
    public final void onViewSelected(View view) {
        OrderFragment orderFragment = fragment;
        // Any other view id does nothing. bse and nse2 both call submitRedeemRequest with empty
        // arguments and the fragment's account number, nse and mfu call their own routine with
        // true, and an unknown type is ignored.
        if (view.getId() == R.id.yes_btn) {
            String str = type;
            if (str.equals("bse")) {
                orderFragment.submitRedeemRequest("", false, "", orderFragment.accountNo);
            } else if (str.equals("nse")) {
                orderFragment.redeemViaNse(true);
            } else if (str.equals("mfu")) {
                orderFragment.redeemViaMfu(true);
            } else if (str.equals("nse2")) {
                orderFragment.submitRedeemRequest("", false, "", orderFragment.accountNo);
            }
        }
    }
}
