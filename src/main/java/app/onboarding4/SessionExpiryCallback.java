/*
 * One Function1 with two jobs, picked by kind at construction. Kind 0 takes an Integer status code
 * for a NomineeFragment and always dismisses the progress dialog; only for 401 does it also show a
 * session expired alert through a new AppApplication instance tagged sessionExpired. Any other
 * kind takes a Boolean for a TransferHoldingActivity, showing the progress dialog on true and
 * dismissing it on false. Both branches return Unit.
 */
package app.onboarding4;

import lorvabex.client.activity.TransferHoldingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 handles the status code of a nominee request and shows the
 * session expired dialog on 401; any other kind shows or hides the
 * progress dialog on a TransferHoldingActivity.
 */
public final class SessionExpiryCallback implements Function1 {
    public final int kind;
    public final Object target;

    public SessionExpiryCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Object obj = Unit.INSTANCE;
        switch (kind) {
            case 0:
                NomineeFragment requireContext = (NomineeFragment) target;
                int i = (Integer) arg;
                app.progress.ProgressHelper.dismiss();
                // Other codes, such as 403 or 500, only close the dialog here.
                if (i == 401) {
                    lorvabex.activity.AppApplication appApplication = new lorvabex.activity.AppApplication();
                    appApplication.showAlertDialog(requireContext.requireContext(), requireContext.requireContext().getResources().getString(2131954519), requireContext.requireContext().getResources().getString(2131954467), "sessionExpired");
                }
                return obj;
            default:
                TransferHoldingActivity transferHoldingActivity = (TransferHoldingActivity) target;
                boolean valN = (Boolean) arg;
                if (valN) {
                    app.progress.ProgressHelper.show(transferHoldingActivity);
                } else {
                    app.progress.ProgressHelper.dismiss();
                }
                return obj;

        }
    }
}
