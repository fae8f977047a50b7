/*
 * Click handler that closes the forgot-password screen by finishing its activity, which returns
 * the user to the screen below it in the task.
 */
package app.callbacks4;

import android.view.View;

import lorvabex.activity.ForgotPasswordActivity;

public final class ForgotPasswordCloseClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordCloseClickListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int unused = ForgotPasswordActivity.NO_VALUE;
        this.activity.finish();
    }
}
