/*
 * Click listener that does one of two jobs chosen by mode, and the mode also fixes what each of
 * its four object fields holds. In mode 0, callback is the onboarding activity, payload a view to
 * reveal, owner a dialog to close and extra the id string to pass on; the click opens document
 * submission and finishes the activity. In any other mode, callback is a text field, payload the
 * user session, owner a context and extra an alert dialog; the entered text is compared with a
 * fixed key, and a debugMode preference is stored from the result.
 */
package app.onboarding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.RestartAppRunnable;
import app.util2.UserSession;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import android.content.SharedPreferences;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick; the casts there only succeed if the constructor arguments match
     * the kind this mode expects.
     */
    public final int mode;
    public final KeyEvent.Callback callback;
    public final Object payload;
    public final Object owner;
    public final Object extra;

    public ClickHandler(KeyEvent.Callback b, Object o, Object o1, Object o2, int r) {
        this.mode = r;
        this.callback = b;
        this.payload = o;
        this.owner = o1;
        this.extra = o2;
    }


    // mode 0 opens document submission; any other mode checks the debug-mode key
    @Override
    public void onClick(View w) {
        switch (mode) {
            case 0:
                View view = (View) payload;
                Intrinsics.checkNotNull(view);
                BrokerBseOnBoardingActivity activity = (BrokerBseOnBoardingActivity) callback;
                activity.revealView(view);
                ((Dialog)owner).dismiss();
                Intent intent = new Intent(activity, BrokerBse_DocSubmitActivity.class);
                intent.setFlags(335642624);
                Bundle args = new Bundle();
                args.putString("bseid", (String)extra);
                intent.putExtras(args);
                activity.startActivity(intent);
                // The current activity finishes right after starting the next one, so pressing
                // back from document submission does not come back here.
                activity.finish();
                break;
            default:
        EditText editText = (EditText) callback;
        boolean matches = TextMatcher.matchesText(editText, "#XYZ8910ABC123#", true);
        if (matches) {
            SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) ((UserSession)payload).prefs.edit();
            prefsEditor.putBoolean("debugMode", true);
            prefsEditor.apply();
            Context context = (Context) owner;
            AppUtils.showLoadingDialog(context);
            // The restart runs 3000 ms later, while the loading dialog stays on screen; the
            // runnable gets the context and the alert dialog.
            new Handler().postDelayed(new RestartAppRunnable(context,((AlertDialog)this.extra)), 3000);
        } else {
            editText.setError("Please enter a valid secret key");
            // A wrong key also writes debugMode false, so a failed attempt turns off a debug mode
            // that was set earlier.
            SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) ((UserSession)payload).prefs.edit();
            prefsEditor.putBoolean("debugMode", false);
            prefsEditor.apply();
        }
            break;
    }
    }
}
