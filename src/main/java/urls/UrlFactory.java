package urls;

/**
 * Builds a URL from its parts, in order: scheme, host, base path, endpoint and query value.
 */
public final class UrlFactory {

    private UrlFactory() {
    }

    public static String concat(String scheme, String host, String basePath, String endpoint, String value) {
        return scheme + host + basePath + endpoint + value;
    }
}
