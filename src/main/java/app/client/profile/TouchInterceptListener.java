/*
 * Keeps a nested RecyclerView's parent from taking over move gestures (action 2, ACTION_MOVE),
 * while leaving all event handling to the RecyclerView itself.
 */
package app.client.profile;

import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public class TouchInterceptListener implements RecyclerView.OnItemTouchListener {

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Keep the parent from taking over while the list is being dragged.
        if (motionEvent.getAction() == 2) {
            ViewParent parent = recyclerView.getParent();
            parent.requestDisallowInterceptTouchEvent(true);
        }

        // Returning false never claims the gesture, so onTouchEvent below is not called for this
        // listener.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
