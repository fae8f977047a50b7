/*
 * On a touch-down, closes the add-note form's decoration popup and the label search card, then
 * returns focus and the soft keyboard to the subject field. The touch is consumed only when
 * something was closed; when the popup is not showing and the label card is not visible, the event
 * passes through untouched.
 */
package app.forms;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.databinding.AddLabelLayoutBinding;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class LabelPopupTouchListener implements View.OnTouchListener {
    public final AddNoteFragment fragment;

    public LabelPopupTouchListener(AddNoteFragment addNoteFragment) {
        this.fragment = addNoteFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN (0) is acted on, so one gesture closes things once instead of on every
        // move or up event; a null event is ignored.
        if (motionEvent == null || motionEvent.getAction() != 0) {
            return false;
        }
        AddNoteFragment addNoteFragment = this.fragment;
        PopupWindow popupWindow = addNoteFragment.decorationPopup;
        if (popupWindow != null) {
            // A showing popup alone is enough to go on; otherwise the label search card must be
            // visible (0 is VISIBLE).
            if (!popupWindow.isShowing()) {
                View labelPopup = ((AddLabelLayoutBinding) addNoteFragment.getBinding()).labelSearchLayout.cvLabelSearchPopUp;
                Intrinsics.checkNotNullExpressionValue(labelPopup, "cvLabelSearchPopUp");
                if (labelPopup.getVisibility() != 0) {
                    return false;
                }
            }
            // A null decorationPopup on either read throws an uninitialised-property error instead
            // of returning, so the fragment must create the popup before this listener receives a
            // touch.
            PopupWindow popupWindow2 = addNoteFragment.decorationPopup;
            if (popupWindow2 != null) {
                popupWindow2.dismiss();
                ((AddLabelLayoutBinding) addNoteFragment.getBinding()).labelSearchLayout.cvLabelSearchPopUp.setVisibility(8);
                ((AddLabelLayoutBinding) addNoteFragment.getBinding()).etSubject.requestFocus();
                TextInputEditText textInputEditText = ((AddLabelLayoutBinding) addNoteFragment.getBinding()).etSubject;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "etSubject");
                addNoteFragment.showKeyboard(textInputEditText);
                // Returning true consumes the touch, so the touched view's own handling does not
                // run for the tap that closed the popup.
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
        throw null;
    }
}
