package app.onboarding4;

import app.broker.form.UploadStepFragment;
import app.databinding.RegistrationFormBinding;
import app.util2.AppUtils;
import app.util2.BaseFragment2;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as a Kotlin one-argument callback whose meaning depends on kind. Kind 0 receives a selected
 * date string and writes it into the JointHoldersFragment's nameEdit field. Any other kind
 * receives a VolleyError and passes it, with the UploadStepFragment's session and context, to the
 * shared error handler.
 */
public final class DateSelectCallback implements Function1 {
    public final int kind;
    public final BaseFragment2 target;

    public DateSelectCallback(BaseFragment2 baseFragment2, int i) {
        this.kind = i;
        this.target = baseFragment2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast and the null check throw if the caller passes anything other than a
                // non-null String.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "selectedDate");
                ((RegistrationFormBinding) ((JointHoldersFragment) this.target).getBinding()).nameEdit.setText(str);
                return Unit.INSTANCE;
            default:
                // This branch expects a non-null VolleyError and an UploadStepFragment target;
                // anything else fails the cast or the check.
                VolleyError volleyError = (VolleyError) obj;
                Intrinsics.checkNotNullParameter(volleyError, "it");
                UploadStepFragment uploadStepFragment = (UploadStepFragment) this.target;
                AppUtils.handleVolleyError(volleyError, uploadStepFragment.getSession(), uploadStepFragment.getAppContext(), "");
                return Unit.INSTANCE;
        }
    }
}
