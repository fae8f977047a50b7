/*
 * Adapts three unrelated callbacks into one Kotlin Function1. The kind passed at construction
 * chooses the branch, and each branch casts target to the type it expects. Kind 0 writes a picked
 * date string into a nominee fragment's popup date field. Kind 1 routes a Volley error to
 * AppUtils.handleVolleyError for a transfer-holding activity. Any other kind shows or hides the
 * shared progress indicator for a fund-switch fragment.
 */
package app.onboarding4;

import app.databinding.FormBinding4;
import app.network3.SwitchFundFragment;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lorvabex.client.activity.TransferHoldingActivity;

public final class ActionCallback implements Function1 {
    public final int kind;
    /**
     * Must match kind: a NomineeFragment for 0, a TransferHoldingActivity for 1, and a
     * SwitchFundFragment otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0: date picked, kind 1: request error, otherwise: progress toggle.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        VolleyError volleyError;
        switch (this.kind) {
            case 0: {
                String selectedDate = (String) obj;
                Intrinsics.checkNotNullParameter((Object) selectedDate, "selectedDate");
                FormBinding4 popUpBinding = ((NomineeFragment) target).popUpBinding;
                // popUpBinding is set elsewhere; if it is still null, the Kotlin runtime throws
                // UninitializedPropertyAccessException and the date is not written.
                if (popUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                popUpBinding.dateText.setText(selectedDate);
                return Unit.INSTANCE;
            }
            case 1: {
                volleyError = (VolleyError) obj;
                int initFlag = TransferHoldingActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter((Object) volleyError, "it");
                TransferHoldingActivity activity = (TransferHoldingActivity) target;
                AppUtils.handleVolleyError(volleyError, activity.getSession(), activity, "");
                return Unit.INSTANCE;
            }
            default: {
                Boolean show = (Boolean) obj;
                SwitchFundFragment switchFundFragment = (SwitchFundFragment) target;
                switchFundFragment.getClass();
                // Unboxing a null argument throws NullPointerException; true shows progress with
                // the fragment's context and false hides it.
                if (show) {
                    ProgressHelper.showProgress(switchFundFragment.requireContext());
                } else {
                    ProgressHelper.hideProgress();
                }
                // This branch returns null, while the other two return Unit.INSTANCE.
                return null;
            }
        }
    }
}
