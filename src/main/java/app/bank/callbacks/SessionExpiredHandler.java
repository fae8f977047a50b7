/*
 * Takes an HTTP status code for AddBankActivity and always dismisses the progress indicator. For
 * 401 only, it asks the application to show the session expired dialog with the "sessionExpired"
 * tag.
 */
package app.bank.callbacks;

import lorvabex.activity.AppApplication;
import lorvabex.client.bank.AddBankActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressHelper;

public final class SessionExpiredHandler implements Function1 {
    public final AddBankActivity activity;

    public SessionExpiredHandler(AddBankActivity addBankActivity) {
        this.activity = addBankActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        int i = AddBankActivity.defaultValue;
        ProgressHelper.dismiss();
        if (intValue == 401) {
            AddBankActivity addBankActivity = this.activity;
            AppApplication appApplication = addBankActivity.appApplication;
            // appApplication must be set on the activity before a 401 arrives, or checkNotNull
            // throws NullPointerException.
            Intrinsics.checkNotNull(appApplication);
            appApplication.showDialog(addBankActivity, addBankActivity.getResources().getString(R.string.sessionExpired), addBankActivity.getResources().getString(R.string.session_expired_text), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
