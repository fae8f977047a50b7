/*
 * When the watched list comes to rest, reports an edge position to a navigator. START or TOP
 * gravity takes the first completely visible child, and END or BOTTOM takes the last. The position
 * goes to onPositionChanged on the navigator of the fragment held as the snap listener's
 * callbackHost. Other gravities, non-linear layouts or no completely visible child leave position
 * at -1, so nothing is reported.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.network.body.AmountParser;
import app.fd.FdFormFragment;
import app.tasks.Navigator;

import recycler.FragmentSaveCoroutine;
import recycler.HomeController;

public final class SnapScrollListener extends HomeController {

    public final GravitySnapHelper snapHelper;

    public SnapScrollListener(GravitySnapHelper gravitySnapHelper) {
        this.snapHelper = gravitySnapHelper;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        // 0 is the idle scroll state
        if (newState == 0) {
            GravitySnapHelper gravitySnapHelper = this.snapHelper;
            // Without snapListener nothing happens, which matches attach adding this listener only
            // when snapListener is set.
            if (gravitySnapHelper.snapListener != null) {
                FragmentSaveCoroutine layoutManager = recyclerView.getLayoutManager();
                int position = -1;
                if (layoutManager instanceof LinearLayoutManager) {
                    int gravity = gravitySnapHelper.gravity;
                    if (gravity != 8388611 && gravity != 48) {
                        if (gravity == 8388613 || gravity == 80) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                            // Scans backward from the last child for the first one that is
                            // completely visible.
                            View findOneVisibleChild = linearLayoutManager.findOneVisibleChild(linearLayoutManager.getChildCount() - 1, -1, true, false);
                            if (findOneVisibleChild != null) {
                                position = FragmentSaveCoroutine.getPosition(findOneVisibleChild);
                            }
                        }
                    } else {
                        LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) layoutManager;
                        View findOneVisibleChild2 = linearLayoutManager2.findOneVisibleChild(0, linearLayoutManager2.getChildCount(), true, false);
                        if (findOneVisibleChild2 != null) {
                            position = FragmentSaveCoroutine.getPosition(findOneVisibleChild2);
                        }
                    }
                }
                if (position != -1) {
                    // The position is reported on every stop, even when it has not changed. A null
                    // navigator skips the call.
                    Navigator navigator = ((FdFormFragment) gravitySnapHelper.snapListener.callbackHost).navigator;
                    if (navigator != null) {
                        ((AmountParser) navigator).onPositionChanged(position);
                    }
                }
            }
        }
    }
}
