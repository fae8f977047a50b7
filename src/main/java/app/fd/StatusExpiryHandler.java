/*
 * Handles a status code from the transaction list request. It always ends the loading state and
 * hides the loader, then, only for 401 and only while the fragment is attached, shows the
 * session-expired alert through the application object.
 */
package app.fd;

import android.view.View;

import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatusExpiryHandler implements Function1 {
    public final TransactionListFragment fragment;

    public StatusExpiryHandler(TransactionListFragment transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast and unboxed without a null check, so a null value throws before the
        // loading state is reset.
        int statusCode = ((Integer) obj).intValue();
        fragment.isLoading = false;
        fragment.getBinding().loader.setVisibility(View.GONE);
        fragment.getBinding().loader.hide();
        // The "sessionExpired" alert appears only for status 401 and only while isAdded() is true.
        if (statusCode == 401 && fragment.isAdded()) {
            AppApplication appApplication = fragment.app;
            // fragment.app must be set; a null value throws here before any dialog is built.
            Intrinsics.checkNotNull(appApplication);
            appApplication.showAlertDialog(fragment.requireContext(), fragment.requireContext().getResources().getString(R.string.session_expired), fragment.requireContext().getResources().getString(R.string.session_expired_message), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
