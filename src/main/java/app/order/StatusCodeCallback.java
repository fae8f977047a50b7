package app.order;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lorvabex.activity.AppApplication;

/**
 * Status-code callback of the order requests sent through ApiClient: a 401 shows the
 * session-expired dialog over the screen that sent the request (kind 1: the online purchase
 * screen's OTP request); other codes need nothing here.
 */
public final class StatusCodeCallback implements Function1 {
    public final int kind;
    public final Object target;

    public StatusCodeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object code) {
        if (code instanceof Integer && (Integer) code == 401) {
            Fragment fragment = (Fragment) this.target;
            if (fragment.isAdded()) {
                ((AppApplication) fragment.requireActivity().getApplication()).showAlertDialog(fragment.requireActivity(),
                        fragment.getString(R.string.session_expired_title), fragment.getString(R.string.session_expired_message), "sessionExpired");
            }
        }
        return Unit.INSTANCE;
    }
}
