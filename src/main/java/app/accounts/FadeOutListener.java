/*
 * When a fade animation finishes, hides the fade view and shows the fragment's root view; start
 * and repeat events are ignored.
 */
package app.accounts;

import android.view.View;
import android.view.animation.Animation;

public final class FadeOutListener implements Animation.AnimationListener {
    public final AccountFragment fragment;

    public FadeOutListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        AccountFragment fragment = this.fragment;
        // Swapping visibility only at the end keeps the root view hidden for the whole animation.
        fragment.fadeView.setVisibility(View.GONE);
        fragment.rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
