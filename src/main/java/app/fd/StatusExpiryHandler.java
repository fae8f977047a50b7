package app.fd;

import android.view.View;

import app.databinding.ProgressBinding;

import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the status code of a failed transaction request.
 */
public final class StatusExpiryHandler implements Function1 {
    public final TransactionListFragment fragment;

    public StatusExpiryHandler(TransactionListFragment transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Integer) obj).intValue();
        TransactionListFragment this$0 = this.fragment;
        // The loader stops for every status, even when the check below fails.
        this$0.isLoading = false;
        ((ProgressBinding) this$0.getBinding()).loader.setVisibility(View.GONE);
        ((ProgressBinding) this$0.getBinding()).loader.hide();
        // The "sessionExpired" alert appears only for status 401 and only while N() is true.
        if (i == 401 && this$0.isAdded()) {
            AppApplication appApplication = this$0.app;
            Intrinsics.checkNotNull(appApplication);
            appApplication.showAlertDialog(this$0.requireContext(), this$0.requireContext().getResources().getString(R.string.session_expired), this$0.requireContext().getResources().getString(R.string.session_expired_message), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
