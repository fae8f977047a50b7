/*
 * Failure listener that drops the error and resumes the LoginActivity flow, calling
 * alternateLogin(false) in alternate-login mode and login(false) otherwise.
 */
package app.callbacks4;

import lorvabex.activity.LoginActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener that reads the error message and continues the login flow.
 */
public final class LoginFailureListener implements OnFailureListener {

    public final LoginActivity activity;

    public LoginFailureListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        int z = LoginActivity.DEFAULT_FLAG;
        LoginActivity activity = this.activity;

        exception.getLocalizedMessage();

        // The mode flag is read when the failure arrives, not when the listener is created.
        if (activity.isAlternateLogin) {
            activity.alternateLogin(false);
        } else {
            activity.login(false);
        }
    }
}
