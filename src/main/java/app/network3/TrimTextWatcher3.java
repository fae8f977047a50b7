/*
 * Shows a formatted copy of the text in an StpFragment field as the user types. On each change the
 * text is trimmed at both ends of characters at or below space, the rest goes through
 * TextFormatter.format, and the result is written to the binding's formattedText view. Empty input
 * writes AppUtils.capitalize of an empty string instead. The before and after callbacks only check
 * that their argument is non-null.
 */
package app.network3;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.databinding.DateFieldBinding;
import kotlin.jvm.internal.Intrinsics;
import formatting.TextFormatter;
import app.util2.AppUtils;

public final class TrimTextWatcher3 implements TextWatcher {
    public final StpFragment fragment;

    public TrimTextWatcher3(StpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        boolean isEmpty = TextUtils.isEmpty(charSequence);
        String result = "";
        if (!isEmpty) {
            try {
                if (charSequence.length() != 0) {
                    String obj = charSequence.toString();
                    int length = obj.length() - 1;
                    int i4 = 0;
                    // z turns true at the first non-blank character from the left; after that, the
                    // loop moves length down from the right end.
                    boolean z = false;
                    // Trims characters up to and including space from both ends
                    while (i4 <= length) {
                        // Any character with code 32 or less counts as blank. For example, "  ab "
                        // ends with i4 = 2 and length = 3, so subSequence(2, 4) gives "ab".
                        boolean z2 = Intrinsics.compare(obj.charAt(!z ? i4 : length), 32) <= 0;
                        if (!z) {
                            if (!z2) {
                                z = true;
                            } else {
                                i4++;
                            }
                        } else if (!z2) {
                            break;
                        } else {
                            length--;
                        }
                    }

                    // If every character is blank, i4 ends past length and the subsequence is
                    // empty, so format receives an empty string.
                    result = TextFormatter.format(obj.subSequence(i4, length + 1).toString());
                } else {
                    result = AppUtils.capitalize("");
                }
            } catch (Exception exception) {

            }
        } else {
            result = AppUtils.capitalize("");
        }

        // If the try block fails, result stays empty and the empty text is still written to the
        // view.
        DateFieldBinding dateFieldBinding = fragment.binding;
        if (dateFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dateFieldBinding.formattedText.setText(result);
    }


    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
    }

}
