/*
 * Routes a VolleyError to AppUtils.handleVolleyError with an empty last argument, choosing the
 * session and context by kind. Kind 0 uses the OTP screen's session and the screen itself as
 * context. Any other kind uses the purchase fragment's investor session and its stored activity.
 */
package app.order;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.investment.OnlinePurchaseFragment;
import lorvabex.common.allorderstatus.BseOrderOTP;
import kotlin.Unit;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.VolleyError;

public final class PaymentResultCallback implements Function1 {
    public final int kind;
    public final Object target;

    public PaymentResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        int i = this.kind;
        VolleyError volleyError = (VolleyError) obj;
        switch (i) {
            case 0:
                // A null error fails this check before any handling.
                Intrinsics.checkNotNullParameter(volleyError, "it");
                BseOrderOTP bseOrderOTP = (BseOrderOTP) obj2;
                AppUtils.handleVolleyError(volleyError, bseOrderOTP.getSession(), bseOrderOTP, "");
                break;
            default:
                Intrinsics.checkNotNullParameter(volleyError, "it");
                OnlinePurchaseFragment onlinePurchaseFragment = (OnlinePurchaseFragment) obj2;
                UserSession userSession = onlinePurchaseFragment.investor;
                // Both the investor session and the activity field must be set; if either is null,
                // the code throws here.
                Intrinsics.checkNotNull(userSession);
                androidx.fragment.app.FragmentActivity hostContext = onlinePurchaseFragment.activity;
                Intrinsics.checkNotNull(hostContext);
                AppUtils.handleVolleyError(volleyError, userSession, hostContext, "");
                break;
        }
        return unit;
    }
}
