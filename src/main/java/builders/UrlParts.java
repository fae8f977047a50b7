package builders;

/**
 * Starts a URL builder with its first five parts, in order.
 */
public final class UrlParts {
    private UrlParts() {
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
