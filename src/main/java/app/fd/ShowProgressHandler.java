/*
 * Progress callback that makes the FdFormFragment's secondProgress bar visible. The Boolean it
 * receives is only unboxed, so its value changes nothing, though null throws.
 */
package app.fd;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowProgressHandler implements Function1 {
    public final FdFormFragment fragment;

    public ShowProgressHandler(FdFormFragment folioFormFragment) {
        this.fragment = folioFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.fragment.getBinding().secondProgress.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
