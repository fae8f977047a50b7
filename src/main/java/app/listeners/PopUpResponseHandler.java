package app.listeners;

import android.view.View;

import app.util2.AppUtils;

public final class PopUpResponseHandler implements v2.t_2 {
    public final NomineeFragment fragment;

    public PopUpResponseHandler(NomineeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void g(v2.z error) {
        NomineeFragment fragment = this.fragment;
        fragment.popUpBinding.progressBar.setVisibility(View.GONE);
        // The progress bar is hidden regardless; the error is passed on only when fragment.N()
        // returns true.
        if (fragment.N()) {
            AppUtils.handleVolleyError(error, fragment.session, fragment.n0(), "");
        }
    }
}
