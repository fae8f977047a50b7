package app.util2;

import java.util.function.IntPredicate;

import kotlin.jvm.functions.Function1;

/** A password rule: at least one character of a class (a digit, an upper-case or a lower-case letter). */
public final class CharClassValidator implements Function1<String, Boolean> {
    private final IntPredicate charClass;

    public CharClassValidator(IntPredicate charClass) {
        this.charClass = charClass;
    }

    @Override
    public Boolean invoke(String password) {
        return password.chars().anyMatch(charClass);
    }
}
