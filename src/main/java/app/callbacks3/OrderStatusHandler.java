/*
 * Acts on the JSON reply to an order placed from TransferHoldingActivity. It either opens
 * OrderStatusActivity with the result object as text or asks the activity to request an OTP. A
 * non-zero status only shows the reply's message. With status 0, the path depends on the session's
 * validation setting, the activity's exchangeCode and, for exchange code "2", on isOtpFlow and on
 * whether a provisional order id came back. Exceptions inside the try are swallowed.
 */
package app.callbacks3;

import android.content.Intent;
import android.os.Bundle;

import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.util2.AppUtils2;

public final class OrderStatusHandler implements Function1 {

    public final TransferHoldingActivity activity;

    /**
     * When true, an exchange-code-"2" reply with validation enabled goes straight to the status
     * screen marked OTP-validated, without looking for an order id.
     */
    public final boolean isOtpFlow;

    public OrderStatusHandler(TransferHoldingActivity transferHoldingActivity, boolean isOtpFlow) {
        this.activity = transferHoldingActivity;
        this.isOtpFlow = isOtpFlow;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        JSONObject result;
        JSONObject response = (JSONObject) obj;
        int stateFlag = TransferHoldingActivity.STATE_FLAG;
        Intrinsics.checkNotNullParameter(response, "it");
        TransferHoldingActivity transferHoldingActivity = this.activity;
        try {
            // optInt gives 0 when status is missing, so such a reply takes the success path.
            int status = response.optInt("status");
            if (status == 0) {
                // With validation disabled, the status screen opens with only resultObject; if the
                // reply has no result member, that extra is null.
                if (!transferHoldingActivity.getUserSession().isValidationEnabled()) {
                    JSONObject resultObject = response.optJSONObject("result");
                    if (resultObject != null) {
                        resultObject.optString("message");
                    }
                    if (resultObject != null) {
                        resultObject.optString("status");
                    }
                    Intent intent = new Intent(transferHoldingActivity, (Class<?>) OrderStatusActivity.class);
                    intent.putExtra("resultObject", resultObject != null ? resultObject.toString() : null);
                    transferHoldingActivity.startActivity(intent);
                } else if (!Intrinsics.areEqual(transferHoldingActivity.exchangeCode, "2")) {
                    JSONObject resultObject2 = response.optJSONObject("result");
                    if (resultObject2 != null) {
                        resultObject2.optString("message");
                    }
                    if (resultObject2 != null) {
                        resultObject2.optString("status");
                    }
                    Intent intent2 = new Intent(transferHoldingActivity, (Class<?>) OrderStatusActivity.class);
                    intent2.putExtra("resultObject", resultObject2 != null ? resultObject2.toString() : null);
                    intent2.putExtra("isValidated", true);
                    transferHoldingActivity.startActivity(intent2);
                } else {
                    TransferHoldingActivity transferHoldingActivity2 = this.activity;
                    JSONObject resultObject3 = response.optJSONObject("result");
                    String orderId = resultObject3 != null ? resultObject3.optString("provisionalOrderid") : null;
                    String validOrderId = null;
                    // An order id counts only when it is present, non-empty and not the literal
                    // text "null". So "" or "null" means no id, while "A1" is kept.
                    if (orderId != null && orderId.length() != 0 && !orderId.equals("null")) {
                        validOrderId = orderId;
                    }
                    TransferHoldingActivity transferHoldingActivity3 = this.activity;
                    boolean hasOrderId = validOrderId != null;
                    // Validation is read again here; if it now reads disabled, the flow continues
                    // with the result object, as in the non-OTP case.
                    if (!transferHoldingActivity3.getUserSession().isValidationEnabled()) {
                        result = resultObject3;
                    } else if (this.isOtpFlow) {
                        if (resultObject3 != null) {
                            resultObject3.optString("message");
                        }
                        Bundle bundle = new Bundle();
                        if (resultObject3 != null) {
                            resultObject3.optString("status");
                        }
                        Intent intent3 = new Intent(transferHoldingActivity2, (Class<?>) OrderStatusActivity.class);
                        intent3.putExtra("resultObject", resultObject3 != null ? resultObject3.toString() : null);
                        intent3.putExtra("isValidated", true);
                        bundle.putBoolean("isOtpValidated", true);
                        intent3.putExtras(bundle);
                        transferHoldingActivity2.startActivity(intent3);
                        return Unit.INSTANCE;
                    } else {
                        result = resultObject3;
                    }
                    // With no order id, the status screen opens marked validated and
                    // OTP-validated. With an id, the activity requests an OTP instead; for
                    // example, provisionalOrderid "A1" leads to requestOtp("A1").
                    if (!hasOrderId) {
                        if (result != null) {
                            result.optString("message");
                        }
                        Bundle bundle2 = new Bundle();
                        if (result != null) {
                            result.optString("status");
                        }
                        Intent intent4 = new Intent(transferHoldingActivity2, (Class<?>) OrderStatusActivity.class);
                        intent4.putExtra("resultObject", result != null ? result.toString() : null);
                        intent4.putExtra("isValidated", true);
                        bundle2.putBoolean("isOtpValidated", true);
                        intent4.putExtras(bundle2);
                        transferHoldingActivity2.startActivity(intent4);
                    } else {
                        transferHoldingActivity2.requestOtp(orderId);
                    }
                }
            } else {
                String message = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils2.showMessage(transferHoldingActivity, message);
            }
        } catch (Exception e) {
            // Errors are ignored here.
        }
        return Unit.INSTANCE;
    }
}
