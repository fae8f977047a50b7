package app.fd;

import android.view.View;

import app.databinding.FormBinding9;
import lorvabex.activity.AppApplication;

/**
 * Same button reset as the save error path, but driven by an Integer code. Only 401 adds the alert
 * tagged "sessionExpired".
 */
public final class NetworkErrorHandler implements D8.c_2 {
    public final ShareBondFragment fragment;

    public NetworkErrorHandler(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final Object j(Object obj) {
        int intValue = (Integer) obj;
        ShareBondFragment shareBondFragment = this.fragment;
        ((FormBinding9) shareBondFragment.getBinding()).saveProgress.setVisibility(View.GONE);
        // isCreate picks the create or edit label. Unboxing throws if it is still null when a
        // result arrives.
        Boolean bool = shareBondFragment.isCreate;
        E8.n_2.b(bool);
        if (bool.booleanValue()) {
            ((FormBinding9) shareBondFragment.getBinding()).saveButtonText.setText(R.string.create_system_mandate);
        } else {
            ((FormBinding9) shareBondFragment.getBinding()).saveButtonText.setText(R.string.edit_system_mandate);
        }
        if (intValue == 401) {
            AppApplication app = shareBondFragment.app;
            E8.n_2.b(app);
            app.showAlert(shareBondFragment.p0(), shareBondFragment.p0().getResources().getString(R.string.sess_out), shareBondFragment.p0().getResources().getString(R.string.sess_ms), "sessionExpired");
        }
        return p8.G_2.a;
    }
}
