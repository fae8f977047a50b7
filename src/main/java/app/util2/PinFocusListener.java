/*
 * On focus changes of a PIN entry field, marks which digit boxes look selected, moves the cursor
 * to the end, then forwards the event to the view's own focus listener.
 */
package app.util2;

import android.view.View;

import lorvabex.utils.PinEntryView;

public final class PinFocusListener implements View.OnFocusChangeListener {
    public final PinEntryView pinView;

    public PinFocusListener(PinEntryView pinView) {
        this.pinView = pinView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        PinEntryView pinView = this.pinView;
        int length = pinView.editText.getText().length();
        // With accent type 2, four digits and two typed, only box 2 is selected; with all four
        // typed, box 3 is.
        for (int i = 0; i < pinView.digits; i++) {
            View child = pinView.getChildAt(i);
            // accent type 1 marks every digit, 2 only the current one (or the last one when full)
            boolean selected;
            if (hasFocus) {
                int accentType = pinView.accentType;
                selected = true;
                if (accentType != 1) {
                    if (accentType == 2) {
                        if (i != length) {
                            int digits = pinView.digits;
                            if (i != digits - 1 || length != digits) {
                                selected = false;
                            }
                        }
                    } else {
                        selected = false;
                    }
                }
            } else {
                selected = false;
            }
            child.setSelected(selected);
        }
        // Keeping the cursor after the last digit means typed input appends.
        pinView.editText.setSelection(length);
        View.OnFocusChangeListener listener = pinView.onFocusChangeListener;
        if (listener != null) {
            // The listener receives the PIN view rather than the view passed in.
            listener.onFocusChange(pinView, hasFocus);
        }
    }
}
