/*
 * Receives an integer code after a request. Kind 0 clears the row's refreshing state for every
 * code. On 401 it then shows the session-expired title and message in the repository's context,
 * through a newly constructed AppApplication. Other kinds show the same strings through the
 * fragment's own appApplication and then call the FtpUploadCallback held in binding with an empty
 * string. Both paths pass "sessionExpired" as the last argument to showMessage.
 */
package app.callbacks2;

import android.widget.ImageView;

import app.databinding.DetailsBindingBase;
import app.forms.AddNoteFragment;
import app.forms.FtpUploadCallback;
import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes an integer code, and only 401 shows the session-expired message. Kind 0 is the row
 * refresh. Other kinds use AddNoteFragment and binding's invoke.
 */
public final class SessionExpiredHandler implements Function1 {
    public final int kind;
    public final Object target;
    public final Object binding;

    /**
     * Parameters come in the order (target, kind, binding), the same as VolleyErrorHandler, and
     * RefreshStatusClickListener builds both handlers this way with kind 0.
     */
    public SessionExpiredHandler(Object target, int kind, Object binding) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int n = ((Integer) obj).intValue();
        if (i != 0) {
            // For this kind, codes other than 401 do nothing, and binding's invoke is not called.
            if (n == 401) {
                AddNoteFragment fragment = (AddNoteFragment) target;
                AppApplication appApplication = fragment.appApplication;
                // Throws before any message is shown if the fragment's appApplication was never
                // set.
                Intrinsics.checkNotNull(appApplication);
                appApplication.showMessage(
                        fragment.requireContext(),
                        fragment.requireContext().getResources().getString(R.string.session_expired),
                        fragment.requireContext().getResources().getString(R.string.session_expired_message),
                        "sessionExpired"
                );
                ((FtpUploadCallback) binding).invoke("");
            }
        } else {
            ImageView ivRefreshIcon = ((DetailsBindingBase) binding).ivRefreshIcon;
            Intrinsics.checkNotNullExpressionValue(ivRefreshIcon, "ivRefreshIcon");
            OrderRepository repository = (OrderRepository) target;
            // Done before the 401 test, so any other code still stops the refresh indicator.
            repository.setRefreshing(ivRefreshIcon, false);
            if (n == 401) {
                AppApplication appApplication = new AppApplication();
                appApplication.showMessage(
                        repository.context,
                        repository.context.getResources().getString(R.string.session_expired),
                        repository.context.getResources().getString(R.string.session_expired_message),
                        "sessionExpired"
                );
            }
        }
        return Unit.INSTANCE;
    }
}
