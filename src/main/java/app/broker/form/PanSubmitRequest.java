package app.broker.form;

import kotlin.coroutines.Continuation;

/**
 * Asks for the CAS statement OTP for a broker importing without a client picked (see CasOtpRequest).
 */
public final class PanSubmitRequest extends CasOtpRequest {

    public PanSubmitRequest(ClientOnboardingFragment fragment, Continuation continuation) {
        super(fragment, "m".equalsIgnoreCase(fragment.currentMode), NO_CLIENT, continuation);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new PanSubmitRequest(fragment, continuation);
    }
}
