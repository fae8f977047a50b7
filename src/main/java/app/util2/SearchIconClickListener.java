package app.util2;

import android.view.View;

import lorvabex.utils.SearchAnimationToolbar;

// collapses the search bar when clicked
public final class SearchIconClickListener implements View.OnClickListener {

    // holds reference to the parent SearchAnimationToolbar
    public final SearchAnimationToolbar toolbar;

    @Override
    public final void onClick(View view) {
        int state = SearchAnimationToolbar.state;
        // false makes the toolbar animate the search bar closed.
        this.toolbar.animateSearch(false);
    }

    public SearchIconClickListener(SearchAnimationToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
