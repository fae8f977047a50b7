/*
 * Click handler for the NSE transaction screen's submit button and for closing its bottom sheet.
 * The type chosen at construction must agree with the target, because the target is cast without
 * checks.
 */
package app.transaction.callbacks;

import android.view.View;

import lorvabex.common.alltransactions.NseTransactionActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Type 0 expects an NseTransactionActivity as target. Any other type casts the target to BottomSheetDialog
 * and dismisses it.
 */
public final class NseClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NseClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                NseTransactionActivity activity = (NseTransactionActivity) target;
                // Clicks made before the activity sets validForSubmit do nothing.
                if (activity.validForSubmit) {
                    activity.submitPayment(false);
                }
                break;
            }
            default: {
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                dialog.dismiss();
                break;
            }
        }
    }
}
