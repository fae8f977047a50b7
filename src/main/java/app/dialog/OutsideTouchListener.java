package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Manages the touch events outside the dialog window, in order to dismiss the dialog.
 */
public final class OutsideTouchListener implements View.OnTouchListener {

    /**
     * Margins are read once at construction, so later changes to the Rect passed in have no
     * effect.
     */
    public final Dialog dialog;
    public final int left, top, touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect margins) {
        this.dialog = dialog;

        left = margins.left;
        top = margins.top;

        Context context = dialog.getContext();
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);

        // The slop is the window touch slop scaled for this dialog's display.
        this.touchSlop = viewConfiguration.getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View container = view.findViewById(android.R.id.content);

        // Content bounds are shifted by the left and top margins, so a touch in the inset margin
        // around the content counts as outside.
        int containerLeft = container.getLeft() + left;
        int containerRight = containerLeft + container.getWidth();
        int containerTop = container.getTop() + top;
        int containerBottom = containerTop + container.getHeight();
        RectF containerRect = new RectF(containerLeft, containerTop, containerRight, containerBottom);

        float x = event.getX();
        float y = event.getY();

        // consider the touch event as a touch outside the dialog window only if it happened outside of the inner content container
        boolean shouldDismiss = !containerRect.contains(x, y);
        if (!shouldDismiss) {
            // Returning false leaves touches inside the content to the dialog's own views.
            return false;
        }

        // A copy is dispatched, so the event handed to this listener is never modified.
        final MotionEvent eventNew = MotionEvent.obtain(event);
        // Only a lift becomes ACTION_OUTSIDE; other actions keep their type from P onward.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            eventNew.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // setting the location to something outside the dialog bounds to make sure it gets dismissed
            eventNew.setAction(MotionEvent.ACTION_DOWN);
            // One pixel past the slop keeps the point outside it; a slop of 16 gives (-17, -17).
            eventNew.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        view.performClick();
        return dialog.onTouchEvent(eventNew);
    }
}
