package app.clientlist;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.View;

public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {
    public final View owner;


    public ScrollVisibilityListener(View owner) {
        this.owner = owner;
    }

    /**
     * This runs on every scroll change, so owner must be set before scrolling starts.
     */
    @Override
    public final void onScrollChanged() {
        Rect rect = new Rect();
        this.owner.getGlobalVisibleRect(rect);
    }

}
