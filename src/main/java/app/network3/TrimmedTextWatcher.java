/*
 * Text-change listener for SwpFragment2 that trims the typed text, runs it through
 * TextFormatter.format and shows the result in binding.formattedText. Empty input shows
 * AppUtils.capitalize(""), and an exception during formatting shows an empty string.
 */
package app.network3;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.databinding.DetailsFragmentBinding;
import app.util2.AppUtils;

import kotlin.UninitializedPropertyAccessException;

import formatting.TextFormatter;

/**
 * Trims the typed text, formats it and shows the result in the
 * fragment's formatted text view.
 */
public final class TrimmedTextWatcher implements TextWatcher {

    public final SwpFragment2 fragment;

    public TrimmedTextWatcher(SwpFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // unused
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String result = "";

        // Null or empty text skips trimming and formatting altogether.
        if (!TextUtils.isEmpty(s)) {
            try {
                if (s.length() != 0) {
                    String raw = s.toString();

                    // Trim leading and trailing whitespace
                    int startIdx = 0;
                    int endIdx = raw.length() - 1;
                    boolean started = false;
                    while (startIdx <= endIdx) {
                        // Any character up to ' ' counts as blank, so control characters such as
                        // tab and newline are trimmed as well as spaces. The scan moves startIdx
                        // forward first, then, once started, moves endIdx back.
                        boolean isBlankChar = raw.charAt(started ? endIdx : startIdx) <= ' ';
                        if (started) {
                            if (!isBlankChar) break;
                            endIdx--;
                        } else {
                            if (!isBlankChar) {
                                started = true;
                            } else {
                                startIdx++;
                            }
                        }
                    }
                    // For "  ab c \n" this gives "ab c". An all-blank input such as "   " ends
                    // with startIdx 3 and endIdx 2, which yields "".
                    String trimmed = raw.subSequence(startIdx, endIdx + 1).toString();

                    // The trimmed text, even if empty, is always passed to TextFormatter.
                    result = TextFormatter.format(trimmed);
                } else {
                    result = AppUtils.capitalize("");
                }
            } catch (Exception e) {
                // result stays ""
            }
        } else {
            result = AppUtils.capitalize("");
        }

        DetailsFragmentBinding binding = fragment.binding;
        // binding follows the Kotlin lateinit convention: if the watcher fires while binding is
        // null, this throws UninitializedPropertyAccessException.
        if (binding == null) throw new UninitializedPropertyAccessException("binding");
        binding.formattedText.setText(result);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // unused
    }
}
