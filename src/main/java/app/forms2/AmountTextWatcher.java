/*
 * Keeps the amountWordsText view of the SIP purchase form in step with the amount field. On each
 * edit, onTextChanged trims the new text, passes it through TextFormatter.format and writes the
 * result into the fragment's binding. The before and after callbacks only check their arguments
 * for null. Empty input gets AppUtils.capitalize("") instead, and an exception during trimming or
 * formatting leaves the words view showing an empty string.
 */
package app.forms2;

import formatting.TextFormatter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.databinding.BaseFormBinding;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;

public final class AmountTextWatcher implements TextWatcher {
    public final SipPurchaseFragment fragment;

    public AmountTextWatcher(SipPurchaseFragment sipPurchaseFragment) {
        this.fragment = sipPurchaseFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        String text;
        // TextUtils.isEmpty is true for a zero-length sequence, so clearing the field takes the
        // else branch at the bottom.
        if (!TextUtils.isEmpty(charSequence)) {
            try {
                if (charSequence.length() > 0) {
                    text = charSequence.toString();
                    int end = text.length() - 1;
                    // Two-pointer trim. begin moves right past leading characters at or below the
                    // space character (code 32). Once a visible character is found, end moves left
                    // past trailing ones. For "  12 ", begin stops at 2 and end at 3, giving "12".
                    // For all-space input, begin ends at end + 1, so the substring is empty.
                    boolean startFound = false;
                    int begin = 0;

                    // trim leading and trailing whitespace
                    while(begin <= end) {
                        int index;
                        boolean isSpace;
                        if (startFound) {
                            index = end;
                        } else {
                            index = begin;
                        }

                        if (Intrinsics.compare(text.charAt(index), 32) <= 0) {
                            isSpace = true;
                        } else {
                            isSpace = false;
                        }

                        if (startFound) {
                            if (!isSpace) {
                                break;
                            }

                            --end;
                            continue;
                        }

                        if (isSpace) {
                            ++begin;
                            continue;
                        }

                        startFound = true;
                        continue;
                    }

                    text = text.subSequence(begin, end + 1).toString();
                    // Only the trimmed text reaches the formatter, and an exception it throws is
                    // caught below.
                    text = TextFormatter.format(text);
                } else {
                    text = AppUtils.capitalize("");
                }
            } catch (Exception e) {
                // A failure in trimming or formatting clears the words view instead of propagating
                // out of the text callback.
                text = "";
            }
        } else {
            text = AppUtils.capitalize("");
        }

        ((BaseFormBinding)this.fragment.getBinding()).amountWordsText.setText(text);
    }
}
