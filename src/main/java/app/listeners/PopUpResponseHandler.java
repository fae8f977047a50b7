package app.listeners;

import android.view.View;

import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PopUpResponseHandler implements Response.ErrorListener {
    public final NomineeFragment fragment;

    public PopUpResponseHandler(NomineeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        NomineeFragment fragment = this.fragment;
        fragment.popUpBinding.firstProgressBar.setVisibility(View.GONE);
        // The progress bar is hidden regardless; the error is passed on only when fragment.isAdded()
        // returns true.
        if (fragment.isAdded()) {
            AppUtils.handleVolleyError(error, fragment.session, fragment.requireActivity(), "");
        }
    }
}
