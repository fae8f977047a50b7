package app.broker.form;

import app.databinding.CasImportBaseBinding;
import app.util2.SessionUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * What the CAS import form's submit requests share: each builds the body that asks for the
 * statement OTP (step 0), with the PAN and the mobile number or e-mail address the form shows,
 * and hands it to ClientOnboardingFragment.requestOtp. A broker importing without a client sends
 * no selectedUser; an investor picked by folio sends that investor's uid and level; everyone else
 * sends the session's selected user.
 */
abstract class CasOtpRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    static final int NO_CLIENT = 0;
    static final int PICKED_INVESTOR = 1;
    static final int SELECTED_USER = 2;

    public final ClientOnboardingFragment fragment;
    private final boolean mobile;
    private final int target;

    CasOtpRequest(ClientOnboardingFragment fragment, boolean mobile, int target, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.mobile = mobile;
        this.target = target;
    }

    @Override
    public abstract Continuation create(Object value, Continuation completion);

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CasOtpRequest) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ClientOnboardingFragment frag = fragment;
        try {
            CasImportBaseBinding binding = (CasImportBaseBinding) frag.getBinding();
            JSONObject body = new JSONObject();
            body.put("pan", frag.pan.trim());
            if (mobile) {
                body.put("mobile", String.valueOf(binding.etMobile.getText()).trim());
            } else {
                body.put("email", String.valueOf(binding.etEmail.getText()).trim());
            }
            body.put("appid", frag.appId);
            body.put("stepNo", 0);
            if (target == PICKED_INVESTOR && frag.getExtraParams() != null) {
                body.put("selectedUser", frag.getExtraParams());
            } else if (target == SELECTED_USER) {
                body.put("selectedUser", SessionUtils.getSelectedUser(frag.getSession()));
            }
            frag.requestOtp(body);
        } catch (Exception ignored) {
            // a body that cannot be built sends nothing
        }
        return Unit.INSTANCE;
    }
}
