/*
 * Completes the token-fetch step of login. On success, the token is stored under device_token in
 * the session preferences, and unless a string resource reads mint, the device subscribes to the
 * topic mintandroid plus the session domain. Whether or not the task succeeded, login then
 * continues through alternateLogin(false) or login(false).
 */
package app.callbacks4;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import lorvabex.activity.LoginActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener for the Firebase token retrieval task.
 */
public final class LoginTokenListener implements OnCompleteListener {

    public final LoginActivity activity;

    public LoginTokenListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        int z = LoginActivity.DEFAULT_FLAG;
        LoginActivity activity = this.activity;

        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            if (!activity.getString(2131953828).equals("mint")) {
                FirebaseMessaging.getInstance().subscribeToTopic("mintandroid" + activity.session.getDomainName());
            }
            SharedPreferences.Editor editor = activity.session.prefs.edit();
            editor.putString("device_token", token);
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // token is readable when login continues.
            editor.apply();
        }

        if (activity.isAlternateLogin) {
            activity.alternateLogin(false);
        } else {
            activity.login(false);
        }
    }
}
