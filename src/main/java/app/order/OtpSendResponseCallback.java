/*
 * Handles two kinds of network result. Kind 0 reads a JSON reply for the OTP screen: a status of 0
 * with a non-empty result.data closes the screen through finishWithOtp. Every other kind-0 reply
 * shows its message for 2000 ms in a snackbar anchored on btnVerifySms. Any other kind takes a
 * VolleyError for the online purchase fragment and hands it to AppUtils.handleVolleyError with the
 * fragment's investor session.
 */
package app.order;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Button;
import app.databinding.MainBinding2;
import app.investment.OnlinePurchaseFragment;
import lorvabex.common.allorderstatus.BseOrderOTP;
import org.json.JSONObject;
import kotlin.Unit;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.VolleyError;

public final class OtpSendResponseCallback implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(jSONObject, "it");
                // optInt yields 0 when status is missing, so a reply without a status counts as
                // success here.
                boolean z = jSONObject.optInt("status") == 0;
                BseOrderOTP bseOrderOTP = (BseOrderOTP) obj2;
                if (z) {
                    JSONObject optJSONObject = jSONObject.optJSONObject("result");
                    jSONObject.optString("message");
                    // result or its "data" may be absent. Both null and an empty value take the
                    // snackbar branch, and the screen stays open.
                    String optString = optJSONObject != null ? optJSONObject.optString("data") : null;
                    if (optString == null || optString.length() == 0) {
                        MainBinding2 mainBinding2 = bseOrderOTP.binding;
                        if (mainBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Button button = mainBinding2.btnVerifySms;
                        Intrinsics.checkNotNullExpressionValue(button, "btnVerifySms");
                        String optString2 = jSONObject.optString("message");
                        Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                        AppUtils.showTimedSnackbar(button, optString2, 2000L);
                        break;
                    } else {
                        // Example: {"status":0,"result":{"data":"x"}} reaches this call.
                        bseOrderOTP.finishWithOtp();
                        break;
                    }
                } else {
                    // A non-zero status, e.g. 1, shows the server's message in the same way as the
                    // empty-data case.
                    MainBinding2 mainBinding22 = bseOrderOTP.binding;
                    if (mainBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Button button2 = mainBinding22.btnVerifySms;
                    Intrinsics.checkNotNullExpressionValue(button2, "btnVerifySms");
                    String optString3 = jSONObject.optString("message");
                    Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                    AppUtils.showTimedSnackbar(button2, optString3, 2000L);
                    break;
                }
            default:
                VolleyError volleyError = (VolleyError) obj;
                // A null error or a null investor session throws here before any handling.
                // requireContext also throws when the fragment is not attached.
                Intrinsics.checkNotNull(volleyError);
                OnlinePurchaseFragment onlinePurchaseFragment = (OnlinePurchaseFragment) obj2;
                UserSession userSession = onlinePurchaseFragment.investor;
                Intrinsics.checkNotNull(userSession);
                AppUtils.handleVolleyError(volleyError, userSession, onlinePurchaseFragment.requireContext(), "");
                break;
        }
        return unit;
    }

    public OtpSendResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
