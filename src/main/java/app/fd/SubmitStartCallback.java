/*
 * Callback run when a share/bond form lookup starts. It disables the investor layout and shows the
 * progress bar until ResultDataListCallback restores them.
 */
package app.fd;

import android.view.View;

import app.databinding.FormBinding9;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubmitStartCallback implements Function1 {
    public final ShareBondFragment fragment;

    public SubmitStartCallback(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        ShareBondFragment fragment = this.fragment;
        ((FormBinding9) fragment.getBinding()).layoutThree.setEnabled(false);
        ((FormBinding9) fragment.getBinding()).progressBar.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
