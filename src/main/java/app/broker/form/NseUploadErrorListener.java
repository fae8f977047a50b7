package app.broker.form;

import com.android.volley.VolleyError;

import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error of the OTP screen's post (PostRequestCoroutine): the shared Volley error handling shows it
 * on the screen.
 */
public final class NseUploadErrorListener implements Function1 {
    public final OtpVerificationFragment fragment;

    public NseUploadErrorListener(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        if (fragment.isAdded() && obj instanceof VolleyError) {
            AppUtils.handleVolleyError((VolleyError) obj, fragment.getSession(), fragment.requireContext(), "");
        }
        return Unit.INSTANCE;
    }
}
