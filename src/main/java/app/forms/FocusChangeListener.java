/*
 * Focus listener for the note form's label field. Every focus change, gained or lost, closes the
 * decoration popup first. When the field gains focus while four label chips already exist, it
 * shows a failure dialog, drops focus and hides the keyboard. A null popup throws an
 * uninitialized-property exception.
 */
package app.forms;

import android.view.View;
import android.widget.PopupWindow;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final AddNoteFragment fragment;

    public FocusChangeListener(AddNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PopupWindow window = fragment.decorationPopup;
        if (window != null) {
            // Dismiss the decoration popup.
            window.dismiss();
            // Prevent the user from adding more than four labels.
            if (hasFocus && fragment.getBinding().labelChipGroup.getChildCount() >= 4) {
                // The application and the broker activity must both be set here, since
                // checkNotNull throws on a null one.
                AppApplication appApplication = fragment.appApplication;
                Intrinsics.checkNotNull(appApplication);
                BrokerActivity brokerActivity = fragment.brokerActivity;
                Intrinsics.checkNotNull(brokerActivity);
                appApplication.showCommonDialog(brokerActivity, "Failed", "Maximum 4 labels allowed", "message");
                // Clear focus and hide the keyboard after the limit is reached.
                fragment.getBinding().etLabel.clearFocus();
                // Focus loss also fires this listener, but hasFocus is then false, so the limit
                // check does not run again.
                fragment.hideKeyboard();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
            throw null;
        }
    }
}
