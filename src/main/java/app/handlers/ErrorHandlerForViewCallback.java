package app.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Status callback of a screen's request: a 401 tells the user the session has expired (kind 1
 * with the logout wording, any other kind with the plain one).
 */
public final class ErrorHandlerForViewCallback implements Function1 {
    public final Fragment fragment;
    public final int kind;

    public ErrorHandlerForViewCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object status) {
        FragmentActivity activity = fragment.getActivity();
        if (status instanceof Integer && (Integer) status == 401 && activity != null) {
            String title = fragment.getString(kind == 1 ? R.string.popUpTitle : R.string.yourSessionIsExpired);
            String message = fragment.getString(kind == 1 ? R.string.logout_msg : R.string.pleaseLoginAgain);
            ((AppApplication) activity.getApplication()).showAlertDialog(activity, title, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
