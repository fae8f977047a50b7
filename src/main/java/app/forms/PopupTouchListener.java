/*
 * Opens the editor popup when a touch on the view ends, placing it at the toolbar's height within
 * the form.
 */
package app.forms;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.databinding.AddLabelLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PopupTouchListener implements View.OnTouchListener {
    public final AddNoteFragment fragment;

    public PopupTouchListener(AddNoteFragment addNoteFragment) {
        this.fragment = addNoteFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Each event first stops the parent from intercepting the touch. The block is lifted again
        // only on ACTION_UP, which is masked out of getAction() with 255.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if ((motionEvent.getAction() & 255) == 1) {
            AddNoteFragment addNoteFragment = this.fragment;
            PopupWindow popupWindow = addNoteFragment.editorPopup;
            Intrinsics.checkNotNull(popupWindow);
            AddLabelLayoutBinding addLabelLayoutBinding = (AddLabelLayoutBinding) addNoteFragment.getBinding();
            int height = ((AddLabelLayoutBinding) addNoteFragment.getBinding()).toolbarLayout.getHeight();
            popupWindow.showAtLocation(addLabelLayoutBinding.toolbarLayout, 0, 0, height);
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
