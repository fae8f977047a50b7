/*
 * While the view with one specific id is touched, asks its parent not to intercept the gesture,
 * lifting that request on ACTION_UP (action masked with 255 equals 1); returning false lets the
 * view still handle the event.
 */
package app.forms;

import android.view.MotionEvent;
import android.view.View;

public final class InterceptTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == 2131364400) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if ((motionEvent.getAction() & 255) == 1) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
