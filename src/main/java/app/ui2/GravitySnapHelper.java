/*
 * SnapHelper for LinearLayoutManager lists that snaps the item at the start or end edge of one
 * axis, chosen by gravity. findSnapView picks the edge item when more than half of it is visible,
 * or else its neighbour. calculateDistanceToFinalSnap turns that item into x and y pixel offsets.
 * findTargetSnapPosition converts a fling into a count of items, using the average child size from
 * estimateSnapDistance. isRtl is set on attach for START and END and swaps start and end
 * measurements.
 */
package app.ui2;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.transaction.callbacks.NseErrorListener;

import databinding.ActivityBseTransactionBinding;
import recycler.AmountTextWatcher2;
import recycler.FragmentSaveCoroutine;
import lorvabex.reports.ProductListHost;
import recycler.ScrollResetTask;
import androidx.recyclerview.widget.SnapHelper;

public final class GravitySnapHelper extends SnapHelper {
    /**
     * horizontalHelper and verticalHelper are used only by findTargetSnapPosition and are rebuilt
     * when the layout manager changes.
     */
    public ActivityBseTransactionBinding horizontalHelper;
    /**
     * The two *Cache helpers are built on first use from the layout manager passed then, and are
     * kept afterwards.
     */
    public ActivityBseTransactionBinding horizontalHelperCache;
    /**
     * True when the layout direction is 1, which is right-to-left. It is set only on attach, and
     * only for START or END.
     */
    public boolean isRtl;
    // one of START (8388611), END (8388613), TOP (48) or BOTTOM (80)
    public int gravity;
    /**
     * Its presence decides whether scrollListener is attached; SnapScrollListener reads its
     * callbackHost.
     */
    public NseErrorListener snapListener;
    public SnapScrollListener scrollListener;
    public ScrollResetTask verticalHelper;
    public ScrollResetTask verticalHelperCache;

    /**
     * Pixels from the view's decorated start to the padded start edge. Example: start 30 with
     * start padding 10 gives 20. In RTL with ignoreRtl false it measures the end instead; the
     * inner call passes true, so the swap happens only once.
     */
    public final int distanceToStart(View view, AmountTextWatcher2 orientationHelper, boolean ignoreRtl) {
        if (this.isRtl && !ignoreRtl) {
            return distanceToEnd(view, orientationHelper, true);
        }
        return orientationHelper.getDecoratedStart(view) - orientationHelper.getStartAfterPadding();
    }

    /**
     * Returns null when there is no anchor (-1) or when the first adapter item is already
     * completely visible, so a list sitting at its start is not snapped.
     */
    public final View findEndSnapView(FragmentSaveCoroutine layoutManager, AmountTextWatcher2 orientationHelper) {
        float end;
        int decoratedMeasurement;
        boolean isLinear = layoutManager instanceof LinearLayoutManager;
        View view = null;
        if (isLinear) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            View snapView = null;
            int anchorPosition = linearLayoutManager.O0();
            if (anchorPosition != -1) {
                View viewForPosition = layoutManager.findViewByPosition(anchorPosition);
                // Both branches measure how much of the anchor lies inside the list: in RTL that
                // is its decorated end, in LTR it is getEnd minus its decorated start.
                if (this.isRtl) {
                    end = (float) orientationHelper.getDecoratedEnd(viewForPosition);
                    decoratedMeasurement = orientationHelper.getDecoratedMeasurement(viewForPosition);
                } else {
                    end = (float) (orientationHelper.getEnd() - orientationHelper.getDecoratedStart(viewForPosition));
                    decoratedMeasurement = orientationHelper.getDecoratedMeasurement(viewForPosition);
                }
                // Example: getEnd 1000, decorated start 900 and measurement 150 give 100/150 ≈ 0.67.
                // That is above 0.5, so the anchor itself is chosen.
                float visibleRatio = end / ((float) decoratedMeasurement);
                int childCount = linearLayoutManager.getChildCount();
                // The first completely visible child is found scanning forward from index 0; if it
                // is position 0, the list is at its start.
                View findOneVisibleChild = linearLayoutManager.findOneVisibleChild(0, childCount, true, false);
                boolean firstItemVisible = (findOneVisibleChild != null ? FragmentSaveCoroutine.getPosition(findOneVisibleChild) : -1) == 0;
                if (((double) visibleRatio) > 0.5d && !firstItemVisible) {
                    snapView = viewForPosition;
                } else if (!firstItemVisible) {
                    return layoutManager.findViewByPosition(anchorPosition - 1);
                }
            }
            view = snapView;
        }
        return view;
    }

    /**
     * Pixels from the view's decorated end to the padded end edge. Example: end 520 with
     * endAfterPadding 500 gives 20, and a view ending before the edge gives a negative value.
     */
    public final int distanceToEnd(View view, AmountTextWatcher2 orientationHelper, boolean ignoreRtl) {
        if (this.isRtl && !ignoreRtl) {
            return distanceToStart(view, orientationHelper, true);
        }
        return orientationHelper.getDecoratedEnd(view) - orientationHelper.getEndAfterPadding();
    }

    /**
     * Returns null when there is no anchor or when the last adapter item is completely visible, so
     * a list at its end is not snapped.
     */
    public final View findStartSnapView(FragmentSaveCoroutine layoutManager, AmountTextWatcher2 orientationHelper) {
        float start;
        int decoratedMeasurement;
        boolean isLinear = layoutManager instanceof LinearLayoutManager;
        View view = null;
        if (isLinear) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            View snapView = null;
            int anchorPosition = linearLayoutManager.N0();
            if (anchorPosition != -1) {
                View viewForPosition = layoutManager.findViewByPosition(anchorPosition);
                if (this.isRtl) {
                    start = (float) (orientationHelper.getEnd() - orientationHelper.getDecoratedStart(viewForPosition));
                    decoratedMeasurement = orientationHelper.getDecoratedMeasurement(viewForPosition);
                } else {
                    start = (float) orientationHelper.getDecoratedEnd(viewForPosition);
                    decoratedMeasurement = orientationHelper.getDecoratedMeasurement(viewForPosition);
                }
                // Example: decorated end 60 and measurement 100 give 0.6, so the anchor is the
                // snap view. An end of 40 gives 0.4, and the next item is used.
                float visibleRatio = start / ((float) decoratedMeasurement);
                int lastChildIndex = linearLayoutManager.getChildCount() - 1;
                // This scans backward from the last child for one that is completely visible; if
                // it is the final adapter position, the list is at its end.
                View findOneVisibleChild = linearLayoutManager.findOneVisibleChild(lastChildIndex, -1, true, false);
                boolean lastItemVisible = (findOneVisibleChild != null ? FragmentSaveCoroutine.getPosition(findOneVisibleChild) : -1) == layoutManager.getItemCount() - 1;
                if (((double) visibleRatio) > 0.5d && !lastItemVisible) {
                    snapView = viewForPosition;
                } else if (!lastItemVisible) {
                    // When half or less of the anchor is visible, the following position is used.
                    return layoutManager.findViewByPosition(anchorPosition + 1);
                }
            }
            view = snapView;
        }
        return view;
    }

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        int gravity = this.gravity;
        // Only START and END read the layout direction. With TOP or BOTTOM, isRtl keeps its
        // previous value.
        if (gravity == 8388611 || gravity == 8388613) {
            this.isRtl = recyclerView.getContext().getResources().getConfiguration().getLayoutDirection() == 1;
        }
        // scrollListener is handed to the view only when snapListener is set, so snapListener must
        // be assigned before attaching.
        if (this.snapListener != null) {
            recyclerView.l(this.scrollListener);
        }
        // isRtl is set before the super call, which in androidx snaps the current view and already
        // reads it.
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(FragmentSaveCoroutine layoutManager, View view) {
        // Index 0 holds the x offset and index 1 the y offset. An axis the manager cannot scroll
        // stays 0.
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            int gravity = this.gravity;
            // START measures to the start edge and every other gravity to the end edge. The
            // vertical block does the same with TOP.
            if (gravity == 8388611) {
                if (this.horizontalHelperCache == null) {
                    this.horizontalHelperCache = new ActivityBseTransactionBinding(layoutManager);
                }
                distances[0] = distanceToStart(view, this.horizontalHelperCache, false);
            } else {
                if (this.horizontalHelperCache == null) {
                    this.horizontalHelperCache = new ActivityBseTransactionBinding(layoutManager);
                }
                distances[0] = distanceToEnd(view, this.horizontalHelperCache, false);
            }
        } else {
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            int gravity = this.gravity;
            if (gravity == 48) {
                if (this.verticalHelperCache == null) {
                    this.verticalHelperCache = new ScrollResetTask(layoutManager);
                }
                distances[1] = distanceToStart(view, this.verticalHelperCache, false);
            } else {
                if (this.verticalHelperCache == null) {
                    this.verticalHelperCache = new ScrollResetTask(layoutManager);
                }
                distances[1] = distanceToEnd(view, this.verticalHelperCache, false);
            }
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    // Converts the fling distance into a number of items using the average child size
    public final int estimateSnapDistance(FragmentSaveCoroutine layoutManager, AmountTextWatcher2 orientationHelper, int velocityX, int velocityY) {
        // A fling from the origin with no bounds leaves the travel in pixels for these velocities
        // in getFinalX and getFinalY.
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        int finalX = this.scroller.getFinalX();
        int finalY = this.scroller.getFinalY();
        View minPositionView = null;
        View maxPositionView = null;
        int minPosition = Integer.MAX_VALUE;
        int maxPosition = Integer.MIN_VALUE;
        // The loop finds the children with the smallest and largest adapter positions, skipping
        // -1.
        for (int childIndex = 0; childIndex < layoutManager.getChildCount(); childIndex++) {
            View childAt = layoutManager.getChildAt(childIndex);
            int position = FragmentSaveCoroutine.getPosition(childAt);
            if (position != -1) {
                if (position < minPosition) {
                    minPosition = position;
                    minPositionView = childAt;
                }
                if (position > maxPosition) {
                    maxPosition = position;
                    maxPositionView = childAt;
                }
            }
        }
        // Pixels per item is the span from the smaller start to the larger end, divided by the
        // number of positions. Example: starts at 100, ends at 400, positions 3..5 give 300/3 =
        // 100 px, so 420 px of travel rounds to 4 items. With no children or a zero span the value
        // stays 1.0.
        float distancePerChild = 1.0f;
        if (!(minPositionView == null || maxPositionView == null)) {
            int min = Math.min(orientationHelper.getDecoratedStart(minPositionView), orientationHelper.getDecoratedStart(maxPositionView));
            int max = Math.max(orientationHelper.getDecoratedEnd(minPositionView), orientationHelper.getDecoratedEnd(maxPositionView)) - min;
            if (max != 0) {
                distancePerChild = (((float) max) * 1.0f) / ((float) ((maxPosition - minPosition) + 1));
            }
        }
        // Reached only when the span is negative; the fling then counts as zero items.
        if (distancePerChild <= 0.0f) {
            return 0;
        }
        // The result is signed and uses the axis with the larger travel. Callers pass 0 for the
        // other velocity, so only one axis counts.
        return Math.round(((float) (Math.abs(finalX) > Math.abs(finalY) ? finalX : finalY)) / distancePerChild);
    }

    @Override
    public final View findSnapView(FragmentSaveCoroutine layoutManager) {
        boolean isLinear = layoutManager instanceof LinearLayoutManager;
        View view = null;
        if (!isLinear) {
            return null;
        }
        int gravity = this.gravity;
        // TOP and START take the start edge, BOTTOM and END the end edge, and any other gravity
        // returns null, so nothing snaps.
        if (gravity == 48) {
            if (this.verticalHelperCache == null) {
                this.verticalHelperCache = new ScrollResetTask(layoutManager);
            }
            view = findStartSnapView(layoutManager, this.verticalHelperCache);
        } else if (gravity == 80) {
            if (this.verticalHelperCache == null) {
                this.verticalHelperCache = new ScrollResetTask(layoutManager);
            }
            view = findEndSnapView(layoutManager, this.verticalHelperCache);
        } else if (gravity == 8388611) {
            if (this.horizontalHelperCache == null) {
                this.horizontalHelperCache = new ActivityBseTransactionBinding(layoutManager);
            }
            view = findStartSnapView(layoutManager, this.horizontalHelperCache);
        } else if (gravity == 8388613) {
            if (this.horizontalHelperCache == null) {
                this.horizontalHelperCache = new ActivityBseTransactionBinding(layoutManager);
            }
            view = findEndSnapView(layoutManager, this.horizontalHelperCache);
        }
        return view;
    }

    @Override
    public final int findTargetSnapPosition(FragmentSaveCoroutine layoutManager, int velocityX, int velocityY) {
        PointF computeScrollVectorForPosition;
        int distanceX;
        int distanceY;
        int targetPosition;
        // computeScrollVectorForPosition is only available through ProductListHost, so other
        // managers get -1.
        if (!(layoutManager instanceof ProductListHost)) {
            return -1;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }
        View findSnapView = findSnapView(layoutManager);
        if (findSnapView == null) {
            return -1;
        }
        int position = FragmentSaveCoroutine.getPosition(findSnapView);
        // The vector points toward the last item; a null vector gives -1.
        if (position == -1 || (computeScrollVectorForPosition = ((ProductListHost) layoutManager).computeScrollVectorForPosition(itemCount - 1)) == null) {
            return -1;
        }
        if (layoutManager.canScrollHorizontally()) {
            // The helper is rebuilt when it was made for a different layout manager.
            if (this.horizontalHelper == null || this.horizontalHelper.layoutManager != layoutManager) {
                this.horizontalHelper = new ActivityBseTransactionBinding(layoutManager);
            }
            distanceX = estimateSnapDistance(layoutManager, this.horizontalHelper, velocityX, 0);
            float vectorX = computeScrollVectorForPosition.x;
            // A negative vector means positions grow in the negative direction, so the count is
            // negated to stay in position terms.
            if (vectorX < 0.0f) {
                distanceX = -distanceX;
            }
        } else {
            distanceX = 0;
        }
        if (layoutManager.canScrollVertically()) {
            if (this.verticalHelper == null || this.verticalHelper.layoutManager != layoutManager) {
                this.verticalHelper = new ScrollResetTask(layoutManager);
            }
            distanceY = estimateSnapDistance(layoutManager, this.verticalHelper, 0, velocityY);
            float vectorY = computeScrollVectorForPosition.y;
            if (vectorY < 0.0f) {
                distanceY = -distanceY;
            }
        } else {
            distanceY = 0;
        }
        // When the manager scrolls vertically, the vertical count replaces the horizontal one.
        if (layoutManager.canScrollVertically()) {
            distanceX = distanceY;
        }
        // Zero items means the fling gives no target; -1 reports that.
        if (distanceX == 0) {
            return -1;
        }
        // Result is clamped to 0..itemCount-1. Example: snap position 5, distance 4 and 8 items
        // give 9, which becomes 7; position 2 with distance -4 gives 0.
        int rawTarget = position + distanceX;
        if (rawTarget < 0) {
            targetPosition = 0;
        } else {
            targetPosition = rawTarget;
        }
        return targetPosition < itemCount ? targetPosition : itemCount - 1;
    }
}
