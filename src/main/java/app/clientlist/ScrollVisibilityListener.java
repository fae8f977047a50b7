package app.clientlist;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import app.util2.LabelSaveRetryCallback;

public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {
    public final LabelSaveRetryCallback owner;


    public ScrollVisibilityListener(LabelSaveRetryCallback labelSaveRetryCallback) {
        this.owner = labelSaveRetryCallback;
    }

    /**
     * This runs on every scroll change, so owner.view must be set before scrolling starts.
     */
    @Override
    public final void onScrollChanged() {
        Rect rect = new Rect();
        this.owner.view.getGlobalVisibleRect(rect);
    }

}
