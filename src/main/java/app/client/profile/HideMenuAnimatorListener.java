/*
 * Hides the home's reveal panel once its closing animation ends, leaving it in the layout but
 * invisible.
 */
package app.client.profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * When the home's menu panel has shrunk away, it is hidden.
 */
public final class HideMenuAnimatorListener extends AnimatorListenerAdapter {
    public final HomeFragment fragment;

    public HideMenuAnimatorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The animation can end after the fragment is detached; checking isAdded first avoids
        // reaching into its views then.
        if (fragment.isAdded()) {
            fragment.binding.navMenu.revealPanel.setVisibility(View.INVISIBLE);
        }
    }
}
