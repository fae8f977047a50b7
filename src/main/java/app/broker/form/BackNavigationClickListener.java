/*
 * Click handler for the back control of an OtpVerificationFragment: it pops the host activity's
 * fragment back stack, then opens a follow-up screen and passes the fragment's own arguments on.
 */
package app.broker.form;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class BackNavigationClickListener implements View.OnClickListener {

    public final OtpVerificationFragment host;

    public BackNavigationClickListener(OtpVerificationFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        OtpVerificationFragment f = host;
        // A set broker activity takes precedence and leads to screen 76; otherwise the client
        // activity, if any, is used and leads to screen 92. popBackStack only queues the pop, so
        // openScreen runs before the pop takes effect.
        if (f.brokerActivity != null) {
            FragmentActivity a = f.brokerActivity;
            FragmentManager fm = a.getSupportFragmentManager();
            if (fm != null) {
                fm.popBackStack();
            }
            if (f.brokerActivity != null) {
                f.brokerActivity.openScreen(76, f.getArguments());
            }
        } else {
            FragmentActivity a = f.clientActivity;
            if (a != null) {
                FragmentManager fm = a.getSupportFragmentManager();
                if (fm != null) {
                    fm.popBackStack();
                }
            }
            if (f.clientActivity != null) {
                f.clientActivity.openScreen(92, f.getArguments());
            }
        }
    }
}
