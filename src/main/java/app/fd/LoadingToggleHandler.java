package app.fd;

import android.view.View;

import app.databinding.FormBinding9;

/**
 * The Boolean is ignored and every call shows the list progress. SchemeListHandler and
 * ErrorStatusHandler hide it again.
 */
public final class LoadingToggleHandler implements D8.c_2 {
    public final ShareBondFragment fragment;

    public LoadingToggleHandler(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final Object j(Object obj) {
        ((Boolean) obj).booleanValue();
        ((FormBinding9) this.fragment.getBinding()).listProgress.setVisibility(View.VISIBLE);
        return p8.G_2.a;
    }
}
