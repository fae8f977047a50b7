/*
 * One-argument callback switched by kind. Kind 0 passes a Boolean to the OTP screen's showLoading.
 * Any other kind reads a purchase JSON reply for the online purchase fragment. Status 0 runs
 * validateAmountAndPurchase and shows a fixed string resource as a toast; any other status shows
 * the server's message as a toast.
 */
package app.order;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.investment.OnlinePurchaseFragment;
import lorvabex.common.allorderstatus.BseOrderOTP;
import org.json.JSONObject;
import kotlin.Unit;
import app.util2.AppUtils2;

public final class StatusResponseCallback implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((BseOrderOTP) obj2).showLoading(booleanValue);
                break;
            default:
                JSONObject jSONObject = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(jSONObject, "response");
                int status;
                // If reading status throws, the callback returns without touching the fragment.
                try {
                    status = jSONObject.optInt("status");
                } catch (Exception unused) {
                    break;
                }
                OnlinePurchaseFragment onlinePurchaseFragment = (OnlinePurchaseFragment) obj2;
                try {
                    // optInt gives 0 for a missing status, so such a reply takes the success path.
                    // Exceptions from either branch are swallowed, and the callback still returns
                    // Unit.
                    if (status == 0) {
                        onlinePurchaseFragment.validateAmountAndPurchase();
                        AppUtils2.showToastIfAttached(onlinePurchaseFragment, onlinePurchaseFragment.getString(2131951958));
                    } else {
                        AppUtils2.showToastIfAttached(onlinePurchaseFragment, jSONObject.optString("message"));
                    }
                } catch (Exception unused) {
                }
                break;
        }
        return unit;
    }

    public StatusResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
