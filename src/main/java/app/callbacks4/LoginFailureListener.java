package app.callbacks4;

import lorvabex.activity.LoginActivity;

/**
 * Failure listener that reads the error message and continues the login flow.
 */
public final class LoginFailureListener implements m3.e_2 {

    public final LoginActivity activity;

    public LoginFailureListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * The failure is not shown. Login proceeds by the same alternate or normal path used after a
     * successful token fetch.
     */
    @Override
    public final void c(Exception exception) {
        int z = LoginActivity.DEFAULT_FLAG;
        LoginActivity activity = this.activity;

        exception.getLocalizedMessage();

        if (activity.isAlternateLogin) {
            activity.alternateLogin(false);
        } else {
            activity.login(false);
        }
    }
}
