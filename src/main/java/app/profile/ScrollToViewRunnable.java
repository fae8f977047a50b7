/*
 * Smoothly scrolls a ScrollView vertically to the given view's top offset. Because getTop is read
 * when run executes, posting this after layout uses the laid-out position rather than a stale one.
 */
package app.profile;

import android.view.View;
import android.widget.ScrollView;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

public final class ScrollToViewRunnable implements Runnable {
    public final ScrollView scrollView;
    public final View view;

    public ScrollToViewRunnable(ScrollView scrollView, View view) {
        this.scrollView = scrollView;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = UpdateNomineeBseActivity.NONE;
        this.scrollView.smoothScrollTo(0, this.view.getTop());
    }
}
