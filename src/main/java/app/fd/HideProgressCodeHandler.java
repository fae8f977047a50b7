/*
 * Status-code callback that ignores the Integer it receives and hides the form's secondProgress
 * bar; a null argument throws NullPointerException when it is unboxed.
 */
package app.fd;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HideProgressCodeHandler implements Function1 {
    public final FdFormFragment fragment;

    public HideProgressCodeHandler(FdFormFragment folioFormFragment) {
        this.fragment = folioFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        this.fragment.getBinding().secondProgress.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
