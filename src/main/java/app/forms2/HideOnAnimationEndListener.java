/*
 * Hides the host fragment's hiddenView once an animation finishes; the start and repeat callbacks
 * only check their argument for null. The binding is read at the moment the animation ends, not
 * when the listener is built.
 */
package app.forms2;

import android.view.animation.Animation;

import app.databinding.BankBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnAnimationEndListener implements Animation.AnimationListener {
    public final PurchaseFragment host;

    public HideOnAnimationEndListener(PurchaseFragment purchaseFragment) {
        this.host = purchaseFragment;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        BankBinding bankBinding = this.host.binding;
        if (bankBinding != null) {
            // Visibility 8 is View.GONE, so the view also stops taking layout space.
            bankBinding.hiddenView.setVisibility(8);
        } else {
            // Reached when binding was never set; Kotlin's lateinit error is thrown instead of a
            // plain NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
