package app.profile;

import java.util.function.Predicate;

/**
 * Treats the text "null" like a missing value, in any letter case.
 */
public class NonEmptyStringPredicate implements Predicate<String> {
    @Override
    public boolean test(String s) {
        return s!= null && !s.isEmpty()&& !"null".equalsIgnoreCase(s); // Not null, not empty and not the text "null"
    }
}
