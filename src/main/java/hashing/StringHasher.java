package hashing;

/**
 * One step of a data-class hashCode: the string's hash plus the running hash, times the factor.
 */
public final class StringHasher {

    private StringHasher() {
    }

    public static int combine(String value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }
}
