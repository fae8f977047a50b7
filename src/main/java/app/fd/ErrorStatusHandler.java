/*
 * Callback taking an integer status code for a ShareBondFragment request. It hides the list
 * progress indicator, and on 401 it shows the application's session-expired alert using the
 * sess_out and sess_ms strings.
 */
package app.fd;

import android.view.View;

import app.databinding.FormBinding9;
import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorStatusHandler implements Function1 {
    public final ShareBondFragment fragment;

    public ErrorStatusHandler(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        ShareBondFragment shareBondFragment = this.fragment;
        ((FormBinding9) shareBondFragment.getBinding()).listProgress.setVisibility(View.GONE);
        // Only 401 shows the alert. Any other code just leaves the progress hidden, with no
        // message shown.
        if (intValue == 401) {
            AppApplication app = shareBondFragment.app;
            // The fragment's app field must already be set, or checkNotNull throws.
            Intrinsics.checkNotNull(app);
            app.showAlert(shareBondFragment.requireContext(), shareBondFragment.requireContext().getResources().getString(R.string.sess_out), shareBondFragment.requireContext().getResources().getString(R.string.sess_ms), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
