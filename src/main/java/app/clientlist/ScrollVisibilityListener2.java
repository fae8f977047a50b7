/*
 * Scroll listener bound to one ResultDetailViewHolder; on each scroll change it measures the
 * on-screen visible area of that holder's item view.
 */
package app.clientlist;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class ScrollVisibilityListener2 implements ViewTreeObserver.OnScrollChangedListener {
    public final ResultDetailViewHolder holder;

    public ScrollVisibilityListener2(ResultDetailViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        // A fresh Rect on each call keeps one measurement from mixing with the last.
        Rect scrollBounds = new Rect();
        this.holder.itemView.getGlobalVisibleRect(scrollBounds);
    }
}
