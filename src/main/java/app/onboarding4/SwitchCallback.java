/*
 * Function1 used in two roles, chosen by kind. With kind 0 it takes a Boolean loading flag for a
 * NomineeFragment's popup; with any other kind it takes an Integer status code for a
 * SchemeSearchFragment. Both paths return Unit.
 */
package app.onboarding4;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import app.databinding.FormBinding4;
import app.broker.form.SchemeSearchFragment;
import app.util2.BaseFragment2;
import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchCallback implements Function1 {

    /**
     * Decides both the expected type of invoke's argument and which subclass target is cast to; a
     * mismatch throws ClassCastException.
     */
    public final int kind;
    public final BaseFragment2 target;

    public SwitchCallback(BaseFragment2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object invoke(Object obj) {
        String str = null;
        switch (kind) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                NomineeFragment fragment = (NomineeFragment) target;
                // true shows the progress bar and disables dropdown3 so it cannot be used while
                // loading; false hides the bar and enables it again. popUpBinding must already be
                // set, or the uninitialized-property exception is thrown.
                if (booleanValue) {
                    FormBinding4 formBinding4 = fragment.popUpBinding;
                    if (formBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    }
                    formBinding4.progressBar.setVisibility(View.VISIBLE);
                    FormBinding4 formBinding42 = fragment.popUpBinding;
                    if (formBinding42 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    }
                    formBinding42.dropdown3.setEnabled(false);
                } else {
                    FormBinding4 formBinding43 = fragment.popUpBinding;
                    if (formBinding43 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    }
                    formBinding43.progressBar.setVisibility(View.GONE);
                    FormBinding4 formBinding44 = fragment.popUpBinding;
                    if (formBinding44 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    }
                    formBinding44.dropdown3.setEnabled(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Integer) obj).intValue();
                // Only 401 opens the session-expired dialog; every other code is ignored.
                if (intValue == 401) {
                    SchemeSearchFragment schemeSearchFragment = (SchemeSearchFragment) target;
                    AppApplication appApplication = schemeSearchFragment.app;
                    // The fragment's app must be non-null here, or NullPointerException is thrown.
                    Intrinsics.checkNotNull(appApplication);
                    Context context = schemeSearchFragment.getContext();
                    Resources resources;
                    // Title and message are looked up only when a context and its resources exist;
                    // without a context both are null, and showDialog is still called with a null
                    // context.
                    String shouldShow = (context == null || (resources = context.getResources()) == null) ? null : resources.getString(R.string.sessionExpired);
                    Context context2 = schemeSearchFragment.getContext();
                    if (context2 != null && (resources = context2.getResources()) != null) {
                        str = resources.getString(R.string.txtSessionTimeOut);
                    }
                    appApplication.showDialog(context, shouldShow, str, "sessionExpired");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
