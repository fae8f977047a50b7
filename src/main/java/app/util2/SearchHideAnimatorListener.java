package app.util2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import lorvabex.utils.SearchAnimationToolbar;

// hides the search bar once its hide animation ends
public final class SearchHideAnimatorListener extends AnimatorListenerAdapter {
    public final SearchAnimationToolbar toolbar;

    // true for the show animation, false for the hide animation
    public final boolean show;

    public SearchHideAnimatorListener(SearchAnimationToolbar toolbar, boolean show) {
        this.toolbar = toolbar;
        this.show = show;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only the hide animation acts. The end of the show animation is ignored.
        if (!this.show) {
            super.onAnimationEnd(animation);
            // INVISIBLE keeps the bar's layout space, unlike GONE.
            this.toolbar.searchBar.setVisibility(4); // View.INVISIBLE
        }
    }
}
