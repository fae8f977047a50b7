package app.fd;

import android.view.View;

import app.databinding.FormBinding9;
import lorvabex.activity.AppApplication;

/**
 * List load failure. The list progress is hidden for any code, and only 401 adds the
 * session-expired alert.
 */
public final class ErrorStatusHandler implements D8.c_2 {
    public final ShareBondFragment fragment;

    public ErrorStatusHandler(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final Object j(Object obj) {
        int intValue = (Integer) obj;
        ShareBondFragment shareBondFragment = this.fragment;
        ((FormBinding9) shareBondFragment.getBinding()).listProgress.setVisibility(View.GONE);
        if (intValue == 401) {
            AppApplication app = shareBondFragment.app;
            E8.n_2.b(app);
            app.showAlert(shareBondFragment.p0(), shareBondFragment.p0().getResources().getString(R.string.sess_out), shareBondFragment.p0().getResources().getString(R.string.sess_ms), "sessionExpired");
        }
        return p8.G_2.a;
    }
}
