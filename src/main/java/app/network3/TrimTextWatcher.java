/*
 * TextWatcher for SwpFragment that runs on each text change. It trims characters at or below space
 * from both ends of the input, formats the result with TextFormatter.format, and shows it in the
 * binding's footerLabel. Empty input shows AppUtils.capitalize("") instead. The other two
 * callbacks only null-check their argument.
 */
package app.network3;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import app.databinding.FormFieldsBinding;
import kotlin.jvm.internal.Intrinsics;
import formatting.TextFormatter;
import app.util2.AppUtils;

public final class TrimTextWatcher implements TextWatcher {
    public final SwpFragment viewModel;

    public TrimTextWatcher(SwpFragment swpFragment) {
        this.viewModel = swpFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        editable.getClass();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        charSequence.getClass();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String formatted = "";
        charSequence.getClass();
        // TextUtils.isEmpty is true for null as well as for length 0. The getClass() call above
        // has already rejected null, though.
        if (TextUtils.isEmpty(charSequence)) {
            formatted = AppUtils.capitalize("");
        } else {
            try {
                if (charSequence.length() != 0) {
                    String string = charSequence.toString();
                    // trim characters <= ' ' from both ends
                    int end = string.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // One loop handles both ends: it moves start forward past blanks, then
                    // switches to moving end backward. For "  ab ", start stops at 2 and end at 3,
                    // so subSequence(2, 4) is "ab". An all-blank "   " exits with start 3 and end
                    // 2, which gives the empty substring.
                    while (start <= end) {
                        // Compares the char code with 32 (space), so tabs, newlines and other
                        // control characters also count as blank. This is the same rule
                        // String.trim() uses.
                        boolean isBlank = Intrinsics.compare(string.charAt(startFound ? end : start), 32) <= 0;
                        if (!startFound) {
                            if (!isBlank) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else {
                            if (!isBlank) {
                                break;
                            }
                            end--;
                        }
                    }
                    // If TextFormatter.format throws, the catch leaves formatted at its initial
                    // value, and that is what footerLabel shows.
                    formatted = TextFormatter.format(string.subSequence(start, end + 1).toString());
                } else {
                    formatted = AppUtils.capitalize("");
                }
            } catch (Exception unused) {
            }
        }
        // This runs outside the try. An unset binding throws UninitializedPropertyAccessException
        // out of onTextChanged.
        FormFieldsBinding formFieldsBinding = this.viewModel.binding;
        if (formFieldsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formFieldsBinding.footerLabel.setText(formatted);
    }
}
