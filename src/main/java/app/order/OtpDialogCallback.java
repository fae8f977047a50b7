package app.order;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.util2.UserSession;
import lorvabex.common.allorderstatus.BseOrderOTP;

/**
 * One-time dependency setup for BseOrderOTP.
 */
public final class OtpDialogCallback implements OnContextAvailableListener {

    public final BseOrderOTP activity;

    public OtpDialogCallback(BseOrderOTP bseOrderOTP) {
        this.activity = bseOrderOTP;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        BseOrderOTP bseOrderOTP = this.activity;
        // Dependencies are set up only once per activity
        if (!bseOrderOTP.injected) {
            // The flag is set first, so a repeated call skips setup.
            bseOrderOTP.injected = true;
            UserSession session = UserSession.getInstance(context);
            bseOrderOTP.session = session;
            // The base URL is the session's API root, e.g. "https://" + host + apiPath; the OTP
            // endpoint name is appended to it when the OTP is requested.
            bseOrderOTP.baseUrl = "https://" + session.getHost() + session.getApiPath();
        }
    }
}
