package app.util2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import lorvabex.utils.PinEntryView;

// keeps the digit views of a PinEntryView in step with its input field's text and selection
public final class PinEntryWatcher implements TextWatcher {

    // the PinEntryView this watcher belongs to
    public final PinEntryView pinView;

    // copies each typed character (or the mask) into its digit view and updates which digits are selected
    @Override
    public final void afterTextChanged(Editable e) {
        // The text length doubles as the cursor position. For example, 3 digits typed into 4 puts
        // the cursor on digit index 3.
        int cursorPosition = e.length();

        // update each digit view with the corresponding character from editable
        for (int digitIndex = 0; digitIndex < this.pinView.digitCount; digitIndex++) {
            if (e.length() > digitIndex) {
                // A non-empty mask replaces every typed character. A null or empty mask shows the
                // character itself.
                String textToShow = (this.pinView.mask != null && this.pinView.mask.length() != 0)
                    ? this.pinView.mask
                    : String.valueOf(e.charAt(digitIndex));  // character at current index
                ((TextView) this.pinView.getChildAt(digitIndex)).setText(textToShow);
            } else {
                ((TextView) this.pinView.getChildAt(digitIndex)).setText("");  // clear unfilled digit views
            }
            // Selection is only updated while the input has focus. Otherwise each digit keeps its
            // last selected state.
            if (this.pinView.editText.hasFocus()) {
                View childAtCurrentDigit = this.pinView.getChildAt(digitIndex);
                boolean isSelected = false;

                // mode 1 selects every digit, mode 2 only the digit at the cursor (or the last one when full)
                int pinAction = this.pinView.accentMode;
                if (pinAction == 1) {
                    isSelected = true;
                } else if (pinAction == 2) {
                    // Example with digitCount 4 and all 4 typed: the cursor is 4, which matches no
                    // index, so the last digit (index 3) stays selected.
                    isSelected = (digitIndex == cursorPosition
                        || (digitIndex == this.pinView.digitCount - 1 && cursorPosition == this.pinView.digitCount));
                }

                childAtCurrentDigit.setSelected(isSelected);
            }
        }

        // Reached only when every digit is filled.
        if (cursorPosition == this.pinView.digitCount) {
            PinEntryView pinView = this.pinView;
            pinView.getClass();
        }
    }

    // no-op: required by TextWatcher interface
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    // no-op: required by TextWatcher interface
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    public PinEntryWatcher(PinEntryView pinEntryView) {
        this.pinView = pinEntryView;
    }
}
