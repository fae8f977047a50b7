/*
 * Function1 callback whose behaviour kind selects. With 0 it takes an HTTP status code for a
 * FilterSheet and shows the session-expired dialog on 401. With any other value it takes a Boolean
 * for a SystematicPlanFragment and closes the progress indicator.
 */
package app.portfolio;

import app.R;
import lorvabex.utils.BaseFragment;

import kotlin.jvm.functions.Function1;
import app.progress.ProgressHelper;
import app.network3.SystematicPlanFragment;
import kotlin.Unit;

public final class ResponseHandler implements Function1 {
    /**
     * kind fixes both the argument type and the fragment type: 0 expects an Integer and a
     * FilterSheet, others a Boolean and a SystematicPlanFragment. A mismatch throws
     * ClassCastException.
     */
    public final int kind;
    public final BaseFragment fragment;

    public ResponseHandler(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                FilterSheet filterSheet = (FilterSheet) this.fragment;
                filterSheet.getClass();
                // Status codes other than 401 are ignored.
                if (intValue == 401) {
                    filterSheet.application.showDialog(filterSheet.requireContext(), filterSheet.requireContext().getString(R.string.session_expired), filterSheet.requireContext().getString(R.string.session_expired_message), "sessionExpired");
                }
                return null;
            default:
                ((Boolean) obj).booleanValue();
                ProgressHelper.dismiss(((SystematicPlanFragment) this.fragment).requireContext());
                return Unit.INSTANCE;
        }
    }
}
