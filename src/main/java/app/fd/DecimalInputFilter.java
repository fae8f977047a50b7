/*
 * Rebuilds the text as it would read after an edit (the text before the replaced range, the
 * inserted characters, then the text after it) and rejects the edit when more than four characters
 * would follow the first decimal point.
 */
package app.fd;

import android.text.InputFilter;
import android.text.Spanned;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DecimalInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Under the InputFilter contract, returning this empty string cancels the edit, and the
        // null returned at the end accepts it unchanged.
        String empty = "";
        String current = spanned.toString();
        String source = current.substring(0, i3);
        Intrinsics.checkNotNullExpressionValue(source, "substring(...)");
        CharSequence inserted = charSequence.subSequence(i, i2);
        String substring = current.substring(i4);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        // Example: "12.345" with "6" typed at the end gives "12.3456", which is accepted. A
        // further "7" gives "12.34567", whose part after the dot has five characters, so it is
        // rejected.
        String result = source + inserted + substring;
        // An empty result, as when all text is deleted, is always accepted.
        if (result.length() != 0) {
            try {
                // Reject input with more than four digits after the decimal point
                if (StringsKt.contains(result, '.', false) && ((String) StringsKt.split(result, new char[]{'.'}, false, 0).get(1)).length() > 4) {
                    return empty;
                }
            } catch (NumberFormatException unused) {
                return empty;
            }
        }
        return null;
    }
}
