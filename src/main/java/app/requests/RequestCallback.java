package app.requests;

import androidx.fragment.app.Fragment;

import app.progress.ProgressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loading callback of a request sent through ApiClient: shows the progress dialog over the
 * fragment while the request runs and hides it when the answer (or error) arrives. mode only
 * tells the senders apart (2: the SIP change from the schedule details).
 */
public final class RequestCallback implements Function1 {
    public final int mode;
    public final Fragment fragment;

    public RequestCallback(int mode, Fragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object loading) {
        if (Boolean.TRUE.equals(loading)) {
            if (this.fragment.isAdded()) {
                ProgressHelper.show(this.fragment.requireActivity());
            }
        } else {
            ProgressHelper.hide();
        }
        return Unit.INSTANCE;
    }
}
