package app.util2;

import java.util.regex.Pattern;

/**
 * Requires at least one of @ # % & _ and only letters, digits or # @ % _ ! &.
 */
public final class SpecialCharValidator implements D8.c_2 {
    @Override
    public final Object j(Object obj) {
        String str = (String) obj;
        E8.n_2.e(str, "string");
        boolean z = false;
        for (int i = 0; i < str.length(); i++) {
            // "!" is allowed but does not count. "abc!" fails, "abc@1" passes, and an empty string
            // fails.
            if (M8.s_2.H("@#%&_", str.charAt(i))) {
                Pattern compile = Pattern.compile("^[A-Za-z0-9#@%_!&]+$");
                E8.n_2.d(compile, "compile(...)");
                if (compile.matcher(str).matches()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
        }
        return Boolean.valueOf(false);
    }
}
