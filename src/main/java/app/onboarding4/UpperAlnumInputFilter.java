/*
 * Filters typed or pasted text so that only the characters A to Z and 0 to 9 are kept; lowercase
 * letters are dropped, not converted.
 */
package app.onboarding4;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class UpperAlnumInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Pattern compile = Pattern.compile("[A-Z0-9]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        StringBuilder sb = new StringBuilder();
        while (start < end) {
            char charAt = source.charAt(start);
            String valueOf = String.valueOf(charAt);
            Intrinsics.checkNotNullParameter(valueOf, "input");
            if (compile.matcher(valueOf).matches()) {
                sb.append(charAt);
            }
            start++;
        }
        // A new string is always returned, so any spans in the source are lost; for example,
        // pasting ab1C inserts 1C.
        return sb.toString();
    }
}
