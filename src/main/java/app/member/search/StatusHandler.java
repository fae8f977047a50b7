/*
 * Status code callback that first hides the upload bar and then, for a 401 code, shows the
 * session-expired alert through AppApplication with the title, message and "sessionExpired" tag.
 * It matches SessionExpiredHandler except for hiding the bar, which pairs it with the bar shown by
 * ShowProgressHandler.
 */
package app.member.search;

import app.R;
import android.view.View;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatusHandler implements Function1<Integer, Unit> {
    public final FilterDialogFragment fragment;

    public StatusHandler(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer statusCode) {
        fragment.binding.uploadBar.setVisibility(View.GONE);
        if (statusCode == 401) {
            AppApplication appApplication = fragment.appApplication;
            Intrinsics.checkNotNull(appApplication);
            appApplication.showSessionAlert(
                    fragment.requireContext(),
                    fragment.requireContext().getResources().getString(R.string.session_expired),
                    fragment.requireContext().getResources().getString(R.string.session_expired_message),
                    "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
