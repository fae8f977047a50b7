/*
 * Smoothly scrolls a ScrollView vertically to a target view's top offset.
 */
package app.onboarding4;

import android.view.View;
import android.widget.ScrollView;

public final class ScrollToViewRunnable implements Runnable {
    public final ScrollView scrollView;
    public final View target;

    public ScrollToViewRunnable(ScrollView scrollView, View view) {
        super();
        this.scrollView = scrollView;
        this.target = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // getTop is relative to the target's own parent and is 0 before layout, so running this
        // before layout scrolls to the top.
        this.scrollView.smoothScrollTo(0, this.target.getTop());
    }
}
