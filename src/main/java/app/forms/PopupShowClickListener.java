/*
 * Click handler with two kinds: kind 0 scrolls the add-note form, hides the label search card and
 * shows the decoration popup at the anchor view; any other kind runs a DeferredAction by passing
 * its payload to its callback.
 */
package app.forms;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;

import app.databinding.AddLabelLayoutBinding;

import lorvabex.ui.status.DeferredAction;

import kotlin.jvm.internal.Intrinsics;

public final class PopupShowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PopupShowClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddNoteFragment addNoteFragment = (AddNoteFragment) this.target;
                NestedScrollView nestedScrollView = ((AddLabelLayoutBinding) addNoteFragment.getBinding()).scrollView;
                // Smooth scroll to x = 0, y = 300.
                nestedScrollView.smoothScrollTo(0, 300);
                ((AddLabelLayoutBinding) addNoteFragment.getBinding()).labelSearchLayout.cvLabelSearchPopUp.setVisibility(8);
                PopupWindow popupWindow = addNoteFragment.decorationPopup;
                if (popupWindow != null) {
                    AddLabelLayoutBinding addLabelLayoutBinding = (AddLabelLayoutBinding) addNoteFragment.getBinding();
                    // Gravity 0 places the popup by window coordinates, using the anchor's height
                    // as the y offset, so an anchor 120 pixels tall puts the popup 120 pixels down
                    // from the top.
                    popupWindow.showAtLocation(addLabelLayoutBinding.anchorView, 0, 0, ((AddLabelLayoutBinding) addNoteFragment.getBinding()).anchorView.getHeight());
                    return;
                }
                // A popup that was never created throws here, after the scroll and the card hide
                // have already happened.
                Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
                throw null;
            default:
                DeferredAction deferredAction = (DeferredAction) this.target;
                // The callback receives the action's own payload; nothing else on the action is
                // changed.
                deferredAction.callback.invoke(deferredAction.payload);
                return;
        }
    }
}
