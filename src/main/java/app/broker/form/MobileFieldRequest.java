package app.broker.form;

import kotlin.coroutines.Continuation;

/**
 * Asks for the CAS statement OTP for an investor picked by folio, by mobile number (see CasOtpRequest).
 */
public final class MobileFieldRequest extends CasOtpRequest {

    public MobileFieldRequest(ClientOnboardingFragment fragment, Continuation continuation) {
        super(fragment, true, PICKED_INVESTOR, continuation);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new MobileFieldRequest(fragment, continuation);
    }
}
