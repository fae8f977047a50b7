/*
 * Holds two callbacks in one Function1, chosen by kind. Kind 0 shows ProgressHelper on the
 * BrokerContext's context when passed true, dismisses it when passed false, and returns null. Any
 * other kind treats the argument as a VolleyError, passes it to AppUtils.handleVolleyError with
 * the TransferHoldingActivity's session, and returns Unit. LevelNoClickListener passes kind 0 as
 * the loading callback.
 */
package app.broker.client;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressHelper;
import lorvabex.client.activity.TransferHoldingActivity;
import kotlin.Unit;
import app.util2.AppUtils;
import com.android.volley.VolleyError;

public final class ResponseAction implements Function1 {
    public final int kind;
    public final Object target;

    public ResponseAction(int i, Object obj) {
        kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Unboxing below throws when null is passed.
                Boolean loading = (Boolean) obj;
                BrokerContext brokerContext = (BrokerContext) target;

                if (loading.booleanValue()) {
                    ProgressHelper.show(brokerContext.context);
                    return null;
                } else {
                    ProgressHelper.dismiss();
                    return null;
                }

            default:
                VolleyError volleyError = (VolleyError) obj;
                Intrinsics.checkNotNullParameter(volleyError, "it");
                TransferHoldingActivity transferholdingactivity = (TransferHoldingActivity) target;
                AppUtils.handleVolleyError(volleyError, transferholdingactivity.getSession(), transferholdingactivity, "");
                return Unit.INSTANCE;
        }
    }
}
