/*
 * Watches a text field. On each change it trims characters at or below the space code from both
 * ends of the text, runs the result through TextFormatter.normalize, and writes it into the
 * binding's trimmedInput view. Empty text writes AppUtils.capitalize("") instead. The before and
 * after hooks only check that their argument is not null.
 */
package app.network3;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.databinding.FragmentSwpBinding;

import kotlin.jvm.internal.Intrinsics;

import formatting.TextFormatter;

import app.util2.AppUtils;

public final class TrimTextWatcher2 implements TextWatcher {

    public final SystematicPlanFragment parent;

    public TrimTextWatcher2(SystematicPlanFragment fragment) {
        this.parent = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String str = "";
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        if (TextUtils.isEmpty(charSequence)) {
            str = AppUtils.capitalize("");
        } else {
            try {
                if (charSequence.length() == 0) {
                    str = AppUtils.capitalize("");
                } else {
                    CharSequence charSequenceObj = charSequence.toString();
                    // length starts as the last index and is lowered as trailing characters are
                    // dropped, so it stays an inclusive end.
                    int length = charSequenceObj.length() - 1;

                    int subtractedLength;
                    boolean firstNonSpace = false;

                    // trims characters up to and including the space from both ends
                    subtractedLength = 0;
                    while (subtractedLength <= length) {
                        int endIndex;
                        int spaceFlag;
                        // The front is scanned until the first character above the space; after
                        // that only the end index moves. For "  ab " the start becomes 2 and the
                        // end 3, giving "ab".
                        endIndex = !firstNonSpace ? subtractedLength : length;
                        spaceFlag = charSequenceObj.charAt(endIndex);
                        // The comparison is on the character code, so tabs, newlines and other
                        // control characters below 32 are trimmed too.
                        if (Intrinsics.compare(spaceFlag, 32) <= 0) {
                            spaceFlag = 1;
                        } else {
                            spaceFlag = 0;
                        }

                        if (!firstNonSpace) {
                            if (spaceFlag == 0) {
                                firstNonSpace = true;
                            } else {
                                ++subtractedLength;
                            }
                        } else {
                            if (spaceFlag == 0) {
                                break;
                            }

                            --length;
                        }
                    }

                    // Input made only of such characters leaves the start past the end, so the
                    // slice is empty.
                    str = TextFormatter.normalize(charSequenceObj.subSequence(subtractedLength, length + 1).toString());
                }
            } catch (Exception e) {
            }
        }

        // Any exception above leaves str at its initial empty value, so trimmedInput is then set
        // to empty text.
        FragmentSwpBinding binding = parent.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.trimmedInput.setText(str);
    }
}
