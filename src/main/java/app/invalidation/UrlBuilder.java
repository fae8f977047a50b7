package app.invalidation;

/**
 * Joins the parts of a request URL (scheme, host, path, endpoint, query start) in the order given.
 * A null part is written as "null", as string concatenation does. The three- and four-part forms
 * return the text; the five-part forms return the builder so callers can append the query values.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String build(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String build(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }

    public static StringBuilder build(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String buildUrl(Object a, Object b, Object c, Object d) {
        return build(a, b, c, d);
    }

    public static StringBuilder buildUrl(Object a, Object b, Object c, Object d, Object e) {
        return build(a, b, c, d, e);
    }

    public static String concat(Object a, Object b, Object c, Object d) {
        return build(a, b, c, d);
    }

    public static StringBuilder concat(Object a, Object b, Object c, Object d, Object e) {
        return build(a, b, c, d, e);
    }

    public static StringBuilder newBuilder(Object a, Object b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilder(Object a, Object b, Object c, Object d, Object e) {
        return build(a, b, c, d, e);
    }

    public static StringBuilder begin(Object a, Object b, Object c, Object d, Object e) {
        return build(a, b, c, d, e);
    }

    public static StringBuilder buildMessage(Object a, Object b, Object c, Object d, Object e) {
        return build(a, b, c, d, e);
    }

    public static StringBuilder of(Object a, Object b, Object c, Object d, Object e) {
        return build(a, b, c, d, e);
    }

    public static String join(Object a, Object b, Object c) {
        return build(a, b, c);
    }
}
