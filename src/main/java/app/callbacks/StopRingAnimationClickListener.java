/*
 * Click listener that stops any animation running on the drawer's ring view. It throws
 * UninitializedPropertyAccessException when the fragment's drawer binding is not yet set.
 */
package app.callbacks;

import android.view.View;

import app.databinding.DrawerBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class StopRingAnimationClickListener implements View.OnClickListener {
    public final BaseOwnerFragment fragment;

    public StopRingAnimationClickListener(BaseOwnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        DrawerBindingBase drawerBindingBase = this.fragment.drawerBinding;
        if (drawerBindingBase != null) {
            drawerBindingBase.ringView.clearAnimation();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
