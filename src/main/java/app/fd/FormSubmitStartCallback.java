/*
 * Callback run when a request from the FD form starts. It locks the investor field and shows the
 * progress indicator until a response callback undoes both.
 */
package app.fd;

import android.view.View;

import app.databinding.BaseFormBinding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FormSubmitStartCallback implements Function1 {
    public final FdFormFragment fragment;

    public FormSubmitStartCallback(FdFormFragment fdFormFragment) {
        this.fragment = fdFormFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        FdFormFragment fdFormFragment = this.fragment;
        ((BaseFormBinding3) fdFormFragment.getBinding()).fieldLayout11.setEnabled(false);
        ((BaseFormBinding3) fdFormFragment.getBinding()).thirdProgress.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
