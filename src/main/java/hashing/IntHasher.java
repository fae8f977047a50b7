package hashing;

/**
 * One step of a data-class hashCode: the int value plus the running hash, times the factor.
 */
public final class IntHasher {

    private IntHasher() {
    }

    public static int combine(int value, int hash, int factor) {
        return (value + hash) * factor;
    }
}
