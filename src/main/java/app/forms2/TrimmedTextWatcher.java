/*
 * Writes a trimmed, TextFormatter-formatted copy of the watched field into the purchase fragment's
 * trimmedView whenever its text changes. Trimming is done by a hand-written two-pointer loop
 * rather than a library call.
 */
package app.forms2;

import formatting.TextFormatter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.databinding.BankBinding;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TrimmedTextWatcher implements TextWatcher {
    public final PurchaseFragment host;

    public TrimmedTextWatcher(PurchaseFragment orderFragment) {
        this.host = orderFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String capitalize = "";
        // Set per character: true when the character code is 32 or below.
        boolean isBlankChar;
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        if (!TextUtils.isEmpty(charSequence)) {
            try {
                if (charSequence.length() != 0) {
                    // strips characters up to and including the space from both ends
                    String text = charSequence.toString();
                    int end = text.length() - 1;
                    // The loop first advances start over blank characters; once a non-blank one is
                    // found it switches to moving end backwards from the other side.
                    boolean startFound = false;
                    int start = 0;
                    while (start <= end) {
                        // Example "  ab ": start moves 0 to 2, the 'a' sets startFound, end moves
                        // 4 to 3, and 'b' breaks, giving subSequence(2, 4) = "ab".
                        if (Intrinsics.compare((int) text.charAt(startFound ? end : start), 32) <= 0) {
                            isBlankChar = true;
                        } else {
                            isBlankChar = false;
                        }
                        if (startFound) {
                            if (!isBlankChar) {
                                break;
                            }
                            end--;
                        } else if (isBlankChar) {
                            start++;
                        } else {
                            startFound = true;
                        }
                    }
                    // All-blank input such as "   " ends with start 3 and end 2, so subSequence(3,
                    // 3) passes an empty string to TextFormatter.
                    capitalize = TextFormatter.format(text.subSequence(start, end + 1).toString());
                } else {
                    capitalize = AppUtils.capitalize("");
                }
            } catch (Exception unused) {
            }
        } else {
            capitalize = AppUtils.capitalize("");
        }
        // If formatting threw, the initial empty value of capitalize is written; empty or null
        // text writes AppUtils.capitalize("") instead.
        PurchaseFragment orderFragment = this.host;
        BankBinding bankBinding = orderFragment.binding;
        if (bankBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bankBinding.trimmedView.setText(capitalize);
    }
}
