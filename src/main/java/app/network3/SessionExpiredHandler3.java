/*
 * Kotlin Function1 called with an HTTP status code for a systematic plan request; it hides the
 * progress indicator for every code and returns Unit.
 */
package app.network3;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.progress.ProgressHelper;

public final class SessionExpiredHandler3 implements Function1<Integer, Object> {
    public final SystematicPlanFragment host;

    public SessionExpiredHandler3(SystematicPlanFragment systematicPlanFragment) {
        this.host = systematicPlanFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Integer num) {
        int intValue = num.intValue();
        ProgressHelper.hide();
        // Only 401 leads further: the application object shows the session-expired alert with the
        // fragment's context and the "sessionExpired" tag. Any other code, e.g. 500, does nothing
        // more.
        if (intValue == 401) {
            SystematicPlanFragment systematicPlanFragment = this.host;
            AppApplication appApplication = systematicPlanFragment.app;
            // A null app throws a NullPointerException here before any alert is shown.
            Intrinsics.checkNotNull(appApplication);
            appApplication.showAlertDialog(systematicPlanFragment.requireContext(), systematicPlanFragment.requireContext().getResources().getString(R.string.sessionExpired), systematicPlanFragment.requireContext().getResources().getString(R.string.sessionExpiredContent), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
