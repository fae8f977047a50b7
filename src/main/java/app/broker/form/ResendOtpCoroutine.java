/*
 * Coroutine body that builds the resend-OTP request from the OTP fragment's fields and passes it
 * to the fragment's shared OTP processing under the "resend" action. The fragment's isMobile flag
 * chooses whether the mobile number or the email is sent, and pan and step 0 are always included.
 * The selected user is added according to the session's user type. The body never suspends and
 * returns Unit.
 */
package app.broker.form;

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

public final class ResendOtpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public final OtpVerificationFragment fragment;

    public ResendOtpCoroutine(OtpVerificationFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        // A fresh instance is bound to the given continuation and run at once, with Unit as the
        // resumed value.
        ResendOtpCoroutine resendOtpCoroutine1 = ((ResendOtpCoroutine) create(p1, (Continuation) p2));
        return resendOtpCoroutine1.invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Continuation create(Object object, Continuation completion) {
        return (Continuation) new ResendOtpCoroutine(this.fragment, completion);
    }

    @Override public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, it is rethrown, so the body runs only after a
        // successful resume.
        ResultKt.throwOnFailure(p1);
        try {
            JSONObject postObject = new JSONObject();
            // Blank values are sent as null
            if (this.fragment.isMobile) {
                String vvmobile = this.fragment.mobile;
                boolean blank = false;

                // Example: a mobile of "   " is blank, so null is put, and JSONObject.put with a
                // null value leaves no "mobile" key in the body.
                if (vvmobile == null || StringsKt.isBlank(vvmobile)) {
                    blank = true;
                }
                if (blank) {
                    vvmobile = null;
                }
                postObject.put("mobile", vvmobile);
            } else {
                String vvemail = this.fragment.email;
                boolean blankEmail;
                if (vvemail == null || StringsKt.isBlank(vvemail))
                {
                    blankEmail = true;
                }
                else
                     blankEmail = false;
                if (blankEmail) {
                    vvemail = null;
                }
                postObject.put("email", vvemail);
            }
            String vvpan = this.fragment.pan;
            boolean blankPan;

            if (vvpan == null || StringsKt.isBlank(vvpan))
                blankPan = true;
            else
                blankPan = false;
            if (blankPan) {
                vvpan = null;
            }
            postObject.put("pan", vvpan);
            // Step 0 marks a resend; the verify coroutine sends step 1 to the same processing.
            postObject.put("stepNo", 0);
            String userType = this.fragment.getSession().getUserType();

            // The user type is compared ignoring case. A broker with a non-empty client object
            // gets selectedUser, a broker with an empty one gets none, and any other user type
            // always gets it.
            if (StringsKt.equals(userType, "broker", true) && AppUtils.getClientObject2(this.fragment.getSession()).length() != 0) {
                postObject.put("selectedUser", SessionUtils.getSelectedUser(this.fragment.getSession()));
            } else if (!StringsKt.equals(userType, "broker", true)) {
                postObject.put("selectedUser", SessionUtils.getSelectedUser(this.fragment.getSession()));
            }
            OtpVerificationFragment.processOtpResponse(this.fragment, postObject, "resend");
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
