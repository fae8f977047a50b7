/*
 * Lets the IME done action or the Enter key close the keyboard for the scheme search field, and
 * tells the text view whether the event was handled.
 */
package app.member.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import app.databinding.LoginFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final FilterDialogFragment fragment;

    public SearchEditorActionListener(FilterDialogFragment filterDialogFragment) {
        this.fragment = filterDialogFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean consumed;
        // IME "done" action or Enter key pressed down
        if (actionId == EditorInfo.IME_ACTION_DONE || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            FilterDialogFragment filterDialogFragment = this.fragment;
            LoginFormBinding loginFormBinding = filterDialogFragment.binding;
            if (loginFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AutoCompleteTextView autoCompleteTextView = loginFormBinding.acSearchScheme;
            Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "acSearchScheme");
            filterDialogFragment.hideKeyboard(autoCompleteTextView);
            // Returning true consumes the event, so the platform skips its own handling of the
            // action.
            consumed = true;
        } else {
            consumed = false;
        }
        return consumed;
    }
}
