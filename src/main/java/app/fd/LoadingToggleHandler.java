/*
 * Callback taking a Boolean for a ShareBondFragment that shows the list progress indicator. The
 * flag is unboxed but its value is ignored, so true and false both show it.
 */
package app.fd;

import android.view.View;

import app.databinding.FormBinding9;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingToggleHandler implements Function1 {
    public final ShareBondFragment fragment;

    public LoadingToggleHandler(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        ((FormBinding9) this.fragment.getBinding()).listProgress.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
