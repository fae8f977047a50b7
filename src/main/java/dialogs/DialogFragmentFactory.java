package dialogs;

import android.content.Context;
import android.os.Bundle;

import app.payment.PaymentBottomSheet;

/** Makes the payment-options sheet for an order (its arguments: the order's ids, as "mBseId"). */
public final class DialogFragmentFactory {
    private DialogFragmentFactory() {
    }

    public static PaymentBottomSheet create(Context context, Bundle arguments) {
        return new PaymentBottomSheet(context, arguments);
    }

    public static PaymentBottomSheet newInstance(Context context, Bundle arguments) {
        return create(context, arguments);
    }
}
