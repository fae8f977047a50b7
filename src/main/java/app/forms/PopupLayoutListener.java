/*
 * On every global layout pass of the add-note form, repositions the formatting popup that belongs
 * to whichever editor has focus: the decoration popup for the description editor and the editor
 * popup for the notes editor. Both checks run, so each focused editor's popup is moved to x 20 and
 * a y equal to the root view's current height.
 */
package app.forms;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import app.databinding.AddLabelLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AddNoteFragment fragment;

    public PopupLayoutListener(AddNoteFragment addNoteFragment) {
        this.fragment = addNoteFragment;
    }

    @Override
    public final void onGlobalLayout() {
        AddNoteFragment addNoteFragment = this.fragment;
        if (((AddLabelLayoutBinding) addNoteFragment.getBinding()).descriptionEditor.hasFocus()) {
            PopupWindow popupWindow = addNoteFragment.decorationPopup;
            if (popupWindow != null) {
                // Width and height of -1 make PopupWindow.update keep the current size; with a
                // root 1800 pixels tall the popup goes to (20, 1800).
                popupWindow.update(20, ((AddLabelLayoutBinding) addNoteFragment.getBinding()).root.getHeight(), -1, -1);
            } else {
                // The description popup must exist before the description editor can take focus,
                // or the next layout pass throws here.
                Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
                throw null;
            }
        }
        if (((AddLabelLayoutBinding) addNoteFragment.getBinding()).notesEditor.hasFocus()) {
            PopupWindow popupWindow2 = addNoteFragment.editorPopup;
            // A null editorPopup fails this check with an exception while the notes editor has
            // focus.
            Intrinsics.checkNotNull(popupWindow2);
            popupWindow2.update(20, ((AddLabelLayoutBinding) addNoteFragment.getBinding()).root.getHeight(), -1, -1);
        }
    }
}
