package app.text;

/**
 * Ends a URL being built: appends the number and the fixed tail, and returns the whole text.
 */
public final class BuilderUtils {

    private BuilderUtils() {
    }

    public static String appendAndGet(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
