package hashcode;

/**
 * One step of a data-class hashCode: the running hash plus the boolean's hash, times the factor.
 */
public final class BooleanHasher {

    private BooleanHasher() {
    }

    public static int combine(int hash, boolean value, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
