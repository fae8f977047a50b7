package hashing;

/**
 * One step of a data-class hashCode over a String field: the field's hash plus the running hash,
 * times the factor.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static int hashStep(String value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }
}
