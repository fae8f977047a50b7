/*
 * Coroutine body that hides the keyboard, builds the verify-OTP request from the pin entry's
 * current text, and passes it to the fragment's shared OTP processing under the "verify" action.
 * It works like the resend coroutine, but sends step 1 and the otp instead of the contact fields
 * and pan.
 */
package app.broker.form;

import app.databinding.PinEntryBinding;

import app.util2.AppUtils;
import app.util2.SessionUtils;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class VerifyOtpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OtpVerificationFragment fragment;

    public VerifyOtpCoroutine(OtpVerificationFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A fresh instance is bound to the given continuation and run at once, with Unit as the
        // resumed value.
        VerifyOtpCoroutine verifyOtpCoroutine1 = ((VerifyOtpCoroutine) create(p1, (Continuation) p2));
        return verifyOtpCoroutine1.invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Continuation create(Object object, Continuation completion) {
        return (Continuation) new VerifyOtpCoroutine(fragment, completion);
    }

    @Override public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);
        // brokerActivity is used when it is set, and clientActivity otherwise.
        if (this.fragment.brokerActivity != null) {
            SessionUtils.hideKeyboard(this.fragment.brokerActivity);
        } else {
            SessionUtils.hideKeyboard(this.fragment.clientActivity);
        }
        try {
            JSONObject postObject = new JSONObject();
            postObject.put("stepNo", 1);
            // The pin is read when the coroutine runs, so an empty entry is sent as "".
            postObject.put("otp", ((PinEntryBinding) this.fragment.getBinding()).pinEntry.getText().toString());
            String userType = this.fragment.getSession().getUserType();

            // The user type is compared ignoring case. A broker with a non-empty client object
            // gets selectedUser, a broker with an empty one gets none, and any other user type
            // always gets it.
            if (StringsKt.equals(userType, "broker", true) && AppUtils.getClientObject2(this.fragment.getSession()).length() != 0) {
                postObject.put("selectedUser", SessionUtils.getSelectedUser(this.fragment.getSession()));
            } else if (!StringsKt.equals(userType, "broker", true)) {
                postObject.put("selectedUser", SessionUtils.getSelectedUser(this.fragment.getSession()));
            }
            // Any exception before or during this call is caught, and the coroutine still returns
            // Unit.
            OtpVerificationFragment.processOtpResponse(this.fragment, postObject, "verify");
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
