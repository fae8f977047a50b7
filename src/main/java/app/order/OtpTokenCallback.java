/*
 * Two callbacks behind one kind switch. Kind 0 reads the OTP send reply. On status 0 it stores
 * result.token in the screen's hintText and sets the static BseOrderOTP.retryCount, which
 * OtpCountDownTimer reads when its countdown ends. On any other status it shows the server message
 * in a 2000 ms snackbar. Any other kind marks the FdFormFragment form as busy.
 */
package app.order;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Button;
import app.databinding.BaseFormBinding3;
import app.databinding.MainBinding2;
import app.fd.FdFormFragment;
import lorvabex.common.allorderstatus.BseOrderOTP;
import org.json.JSONObject;
import kotlin.Unit;
import app.util2.AppUtils;

public final class OtpTokenCallback implements Function1 {
    public final int kind;
    public final Object target;

    public OtpTokenCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(jSONObject, "it");
                if (jSONObject.optInt("status") == 0) {
                    JSONObject optJSONObject = jSONObject.optJSONObject("result");
                    String optString = optJSONObject != null ? optJSONObject.optString("token") : "";
                    // A success response without result or result.token leaves hintText empty.
                    Intrinsics.checkNotNull(optString);
                    BseOrderOTP bseOrderOTP = (BseOrderOTP) obj2;
                    bseOrderOTP.hintText = optString;
                    // Without result the count is 1; with result but no sendCount, optInt gives 0.
                    // Example: a sendCount of 2 makes the timer's onFinish disable resend.
                    BseOrderOTP.retryCount = optJSONObject != null ? optJSONObject.optInt("sendCount") : 1;
                } else {
                    MainBinding2 mainBinding2 = ((BseOrderOTP) obj2).binding;
                    if (mainBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Button button = mainBinding2.btnVerifySms;
                    Intrinsics.checkNotNullExpressionValue(button, "btnVerifySms");
                    String optString2 = jSONObject.optString("message");
                    Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                    AppUtils.showTimedSnackbar(button, optString2, 2000L);
                }
                break;
            default:
                ((Boolean) obj).booleanValue();
                FdFormFragment fdFormFragment = (FdFormFragment) obj2;
                ((BaseFormBinding3) fdFormFragment.getBinding()).fieldLayout11.setEnabled(false);
                ((BaseFormBinding3) fdFormFragment.getBinding()).thirdProgress.setVisibility(0);
                break;
        }
        return unit;
    }
}
