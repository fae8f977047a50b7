/*
 * Opens LoginActivity from the intro screen on a click, building the intent from the application
 * context.
 */
package app.intro;

import android.content.Intent;
import android.view.View;

import lorvabex.activity.LoginActivity;
import lorvabex.common.intro.SingleIntroActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final SingleIntroActivity activity;

    public LoginClickListener(SingleIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = SingleIntroActivity.version;
        SingleIntroActivity activity = this.activity;
        // startActivity is called on the activity itself, so the launch runs in an Activity
        // context even though the intent is built from the application context.
        activity.startActivity(new Intent(activity.getApplicationContext(), LoginActivity.class));
    }
}
