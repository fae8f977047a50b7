/*
 * Volley error callback for TransferHoldingActivity, used as a Kotlin function. It hands the error
 * to AppUtils.handleVolleyError with the activity's session, the activity as context and an empty
 * tag, then returns Unit.
 */
package app.callbacks3;

import com.android.volley.VolleyError;

import lorvabex.client.activity.TransferHoldingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;

public final class TransferHoldingErrorHandler implements Function1 {

    public final TransferHoldingActivity activity;

    public TransferHoldingErrorHandler(TransferHoldingActivity transferHoldingActivity) {
        this.activity = transferHoldingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        int stateFlag = TransferHoldingActivity.STATE_FLAG;
        // A null error is rejected here and never reaches the shared handler.
        Intrinsics.checkNotNullParameter(volleyError, "it");
        TransferHoldingActivity transferHoldingActivity = this.activity;
        AppUtils.handleVolleyError(volleyError, transferHoldingActivity.getUserSession(), transferHoldingActivity, "");
        return Unit.INSTANCE;
    }
}
