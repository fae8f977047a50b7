/*
 * Reacts to an HTTP status code from a BankDetailsFragment request by hiding the progress
 * indicator and, for 401 only, showing a session-expired dialog.
 */
package app.onboarding4;

import android.content.Context;

import app.progress.ProgressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lorvabex.activity.AppApplication;

public final class SessionExpiredCallback implements Function1 {
    public final BankDetailsFragment fragment;

    public SessionExpiredCallback(BankDetailsFragment bankDetailsFragment) {
        super();
        this.fragment = bankDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        BankDetailsFragment bankDetailsFragment = this.fragment;
        ProgressHelper.hideProgress();
        if (intValue == 401) {
            // The dialog is shown through a new AppApplication instance, with the fragment's
            // context, a title and a message from resources, and the tag "sessionExpired".
            AppApplication app = new AppApplication();
            Context applicationContext = bankDetailsFragment.requireContext();
            String title = bankDetailsFragment.requireContext().getResources().getString(2131954519);
            String message = bankDetailsFragment.requireContext().getResources().getString(2131954467);
            app.showSessionExpiredDialog(applicationContext, title, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
