/*
 * Routes a click to one of two activities using the int kind fixed at construction. Kind 0 treats
 * the target as NseTransactionActivity and opens its date picker only when availableDates has
 * entries. Any other kind treats it as BrokerNseOnBoardingActivity and runs its back handling. A
 * kind that does not match the target's real class fails with ClassCastException.
 */
package app.transaction.callbacks;

import android.view.View;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;

/**
 * Click handler shared by NseTransactionActivity and BrokerNseOnBoardingActivity.
 */
public final class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * 0 selects the date-picker path; every other value selects the back-press path.
     */
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity target;

    public ActionClickListener(androidx.appcompat.app.AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        androidx.appcompat.app.AppCompatActivity target = this.target;
        switch (kind) {
            case 0:
                NseTransactionActivity nseTransactionActivity = ((NseTransactionActivity) target);
                if (!nseTransactionActivity.availableDates.isEmpty()) {
                    // Passes false to showDatePicker. With an empty availableDates the click
                    // returns without any action.
                    nseTransactionActivity.showDatePicker(false);
                    return;
                }
                return;
            default:
                int step = BrokerNseOnBoardingActivity.initialStep;
                ((BrokerNseOnBoardingActivity) target).onBackPressed();
        }
    }
}
