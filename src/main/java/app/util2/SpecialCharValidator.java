/*
 * Character rule that passes only when the text has at least one of @ # % & _ and every char is a
 * letter, digit or one of # @ % _ ! &; "abc#1" passes, "abc!1" fails, "ab#c$" fails on $, empty
 * text fails.
 */
package app.util2;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.regex.Pattern;

public final class SpecialCharValidator implements Function1<String, Boolean> {
    @Override
    public final Boolean invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        boolean z = false;
        for (int i = 0; i < str.length(); i++) {
            // The first required symbol found settles the result, since the pattern then tests the
            // whole string.
            if (StringsKt.contains("@#%&_", str.charAt(i), false)) {
                Pattern compile = Pattern.compile("^[A-Za-z0-9#@%_!&]+$");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                if (compile.matcher(str).matches()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
        }
        return Boolean.valueOf(false);
    }
}
