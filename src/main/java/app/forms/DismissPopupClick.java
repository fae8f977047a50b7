package app.forms;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Tied to the single popup given at construction and does nothing else.
 */
public final class DismissPopupClick implements View.OnClickListener {

    public final PopupWindow popup;

    public DismissPopupClick(PopupWindow popup) {
        this.popup = popup;
    }

    // Closes the popup when the user taps the button.
    @Override
    public final void onClick(View view) {
        popup.dismiss();
    }
}
