package app.onboarding4;

import app.databinding.FormBinding4;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;
import app.broker.form.SchemeSearchFragment;
import app.network3.SwitchFundFragment;

import lorvabex.utils.BaseFragment;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback chosen by kind: sets a picked date, handles a network error, or
 * reports an expired session for status 401.
 */
public final class SessionResultCallback implements Function1 {
    public final int kind;
    public final BaseFragment fragment;

    public SessionResultCallback(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    /**
     * Kind 0 fills the second date input of a NomineeFragment. Kind 1 passes a VolleyError to
     * AppUtils.handleVolleyError for a SchemeSearchFragment. Any other kind takes an Integer
     * status for a SwitchFundFragment. A mismatched argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String selectedDate = (String) obj;
                Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
                FormBinding4 formBinding4 = ((NomineeFragment) this.fragment).popUpBinding;
                if (formBinding4 != null) {
                    formBinding4.secondDateInput.setText(selectedDate);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            case 1:
                VolleyError error = (VolleyError) obj;
                SchemeSearchFragment schemeSearchFragment = (SchemeSearchFragment) this.fragment;
                UserSession session = schemeSearchFragment.getSession();
                androidx.fragment.app.FragmentActivity q = schemeSearchFragment.host;
                Intrinsics.checkNotNull(q);
                AppUtils.handleVolleyError(error, session, q, "");
                return Unit.INSTANCE;
            default:
                Integer statusCode = (Integer) obj;
                SwitchFundFragment switchFundFragment = (SwitchFundFragment) this.fragment;
                // The progress indicator is hidden for every status. Only 401 goes on to report
                // the expired session, and other codes return null with no message.
                ProgressHelper.hide();
                if (statusCode.intValue() == 401) {
                    switchFundFragment.appApplication.showAppAlert(switchFundFragment.requireContext(), switchFundFragment.getResources().getString(2131954519), switchFundFragment.getResources().getString(2131954467), "sessionExpired");
                }
                return null;
        }
    }
}
