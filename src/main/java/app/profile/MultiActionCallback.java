/*
 * One Function1 that serves three unrelated callbacks, with actionType choosing how invoke casts
 * its argument and what it does to target. Each instance must be paired with the matching target
 * and argument types, because both are cast without checks and a mismatch throws
 * ClassCastException. Every branch returns Unit.
 */
package app.profile;

import app.databinding.DetailsFormBinding;
import app.onboarding4.OnboardingFormFragment;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.VolleyError;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;
import app.network3.SystematicPlanFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// ════════════════════════════════════════════════════════════════════════════
// CALLBACK → SHARED BY SEVERAL SCREENS
// → 0: Volley error on the nominee screen; delegates to AppUtils
// → 1: selected date written into the onboarding form
// → other: shows the session-expired dialog on status 401
// ════════════════════════════════════════════════════════════════════════════
public final class MultiActionCallback implements Function1 {

    /**
     * 0 selects the nominee error path, 1 the date path, and any other value the status-code path.
     */
    public final int actionType;
    public final Object target;

    public MultiActionCallback(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (actionType) {
            case 0: {
                VolleyError volleyError = (VolleyError) obj;
                Intrinsics.checkNotNullParameter(volleyError, "volleyError");
                // The activity's mSession is passed to AppUtils.handleVolleyError; if mSession was
                // never set, an UninitializedPropertyAccessException is thrown instead.
                UpdateNomineeBseActivity activity = (UpdateNomineeBseActivity) target;
                UserSession session = activity.mSession;
                if (session != null) {
                    AppUtils.handleVolleyError(volleyError, session, activity, "");
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            case 1: {
                // The chosen date text is written into the form binding's cityInput field.
                String selectedDate = (String) obj;
                Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
                ((DetailsFormBinding) ((OnboardingFormFragment) target).getBinding()).cityInput.setText(selectedDate);
                return unit;
            }
            default:
                // obj must be a non-null Integer, and any code other than 401 is ignored. On 401 a
                // dialog is shown on the host context with two resource strings and the
                // "sessionExpired" tag.
                if (((Integer) obj).intValue() == 401) {
                    ((SystematicPlanFragment) target).app.showDialog(
                        ((SystematicPlanFragment) target).getHostContext(),
                        ((SystematicPlanFragment) target).getHostContext().getResources().getString(2131954519),
                        ((SystematicPlanFragment) target).getHostContext().getResources().getString(2131954467),
                        "sessionExpired"
                    );
                }
                return unit;
        }
    }
}
